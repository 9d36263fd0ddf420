package com.os.launcher.simple.features.ads

import com.brivebex.ads.AdmobUtils
import com.brivebex.ads.AppOpenUtils
import com.brivebex.ads.utils.admod.InterHolderAdmob
import com.brivebex.ads.utils.admod.NativeHolderAdmob
import com.google.android.gms.ads.StandInAdServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Puts the process-wide ads state (which outlives a Robolectric test) back to how the app starts. */
fun resetAdsState() {
    RemoteConfig.apply {
        ads_splash = "1"; banner_splash = "1"; native_language = "1"; inter_language = "1"
        native_intro = "13"; native_intro_type = "0"; native_intro_fullscreen = "1"; inter_intro = "1"
        native_permission = ""; native_success = ""; banner_home = "1"
        check_test_ad = "0"; enable_ads = "1"; inter_back = "1"
    }
    AdsManager.isTestDevice = false
    AdsManager.countInterBack = 0
    AdsManager.isNativeIntroFullScreenReady = false
    AdsManager::class.java.declaredFields.forEach { f ->
        f.isAccessible = true
        when (val h = f.get(null)) {
            is InterHolderAdmob -> { h.inter = null; h.isLoading = false }
            is NativeHolderAdmob -> { h.nativeAd = null; h.isLoading = false }
        }
    }
    AdmobUtils.enableAds = false
    AdmobUtils.timeOut = 0
    AppOpenUtils.getInstance().isAppResumeEnabled = true
    StandInAdServer.noFill = false
    FirebaseRemoteConfig.getInstance().fetchAndActivate() // drops values a test served
}

/** Serves values as the Remote Config server would, after the app's fetch (the stand-in's server has none). */
@Suppress("UNCHECKED_CAST")
fun serveRemoteValues(vararg values: Pair<String, String>) =
    (FirebaseRemoteConfig::class.java.getDeclaredField("activated").apply { isAccessible = true }
        .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>).putAll(values)
