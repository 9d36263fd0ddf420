/*
 * Holds string flags for ad placements and wraps Firebase Remote Config. initRemoteConfig sets a
 * zero fetch interval and the XML defaults, and listens for real-time updates. It then fetches and
 * activates the config and signals completeListener. getValue reads any key from the active
 * config. Nothing in this object assigns the flag fields.
 */
package com.os.launcher.simple.features.ads

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.os.launcher.simple.R

object RemoteConfig {
    /**
     * Plain mutable strings that callers read and overwrite, even for flags that look numeric or
     * boolean.
     */
    var ads_splash = "1"
    var banner_splash = "1"

    var native_language = "1"
    var inter_language = "1"

    var native_intro = "13"
    var native_intro_type = "0"
    var native_intro_fullscreen = "1"
    var inter_intro = "1"

    var native_permission = ""
    var native_success = ""
    var banner_home = "1"

    var check_test_ad = "0"
    var enable_ads = "1"
    var inter_back = "1"

    interface CompleteListener {
        fun onComplete()
    }

    @JvmStatic
    fun initRemoteConfig(completeListener: CompleteListener) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero interval means each fetch goes to the backend instead of reusing a cached result.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(settings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Each real-time update activates the new values and calls onComplete again. So
        // completeListener can fire more than once, and callers must tolerate repeat calls. Update
        // errors are ignored.
        mFirebaseRemoteConfig.addOnConfigUpdateListener(object :
            ConfigUpdateListener {
            override fun onUpdate(configUpdate : ConfigUpdate) {
                mFirebaseRemoteConfig.activate().addOnCompleteListener {
                    completeListener.onComplete()
                }
            }

            override fun onError(error : FirebaseRemoteConfigException) {

            }
        })

        // onComplete runs only on success, posted to the main thread after 2000 ms. If the fetch
        // fails, only a later real-time update can signal completion.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task: Task<Boolean?> ->
            if (task.isSuccessful) {
                Handler(Looper.getMainLooper()).postDelayed({
                    completeListener.onComplete()
                }, 2000)

            }
        }

    }

    fun getValue(key: String): String {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The key is looked up twice, once for the log line and once for the return value.
        Log.d("TAG=====", "getAbTest: $key ${mFirebaseRemoteConfig.getString(key)}")
        return mFirebaseRemoteConfig.getString(key)
    }

}
