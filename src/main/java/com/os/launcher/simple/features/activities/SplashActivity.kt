/*
 * Splash screen that drives the startup sequence. A duplicate launch from the launcher is finished
 * at once. With no network, LanguageActivity opens after 3 s. With a network, remote config values
 * are fetched, then consent is gathered, then the ads SDK starts, then an optional splash banner
 * shows, then an app-open ad, an interstitial or a 3 s wait. Every path ends in nextActivity,
 * which replaces the task with LanguageActivity. Two AtomicBooleans make the config and consent
 * callbacks start each later stage at most once.
 */
package com.os.launcher.simple.features.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.brivebex.ads.AOAUtils
import com.brivebex.ads.AdmobUtils
import com.brivebex.ads.cmp.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.AdValue
import com.os.launcher.simple.R
import com.os.launcher.simple.databinding.ActivitySplashBinding
import com.os.launcher.simple.features.ads.AdsManager
import com.os.launcher.simple.features.ads.Common
import com.os.launcher.simple.features.ads.RemoteConfig
import com.os.launcher.simple.features.utils.hide
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess

class SplashActivity : AppCompatActivity() {
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Consent can call initializeMobileAdsSdk twice (error and canRequestAds); this flag lets only
     * the first call through.
     */
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Stops a repeated remote-config completion from starting consent gathering a second time.
     */
    val isInitAds = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A launcher intent arriving when this activity is not the task root means the app's task
        // already exists, so this copy closes before any setup runs.
        if (!isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action != null &&
            intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }
        // Resets the counter on each cold start so it begins again from zero.
        AdsManager.countInterBack = 0
        Glide.with(binding.ivLoading)
            .load(R.drawable.gif_loading).into(binding.ivLoading)
        Common.setLocationPosition(this, -1)
        // Offline skips remote config, consent and ads completely.
        if (AdmobUtils.isNetworkConnected(this)) {
            RemoteConfig.initRemoteConfig(object : RemoteConfig.CompleteListener {
                override fun onComplete() {
                    // Copies every key into RemoteConfig fields before ads start, because
                    // initAdmob and showInterOrAoa read those fields rather than the remote
                    // values.
                    RemoteConfig.ads_splash = RemoteConfig.getValue("SPLASH_ADS")
                    RemoteConfig.banner_splash = RemoteConfig.getValue("BANNER_SPLASH")
                    RemoteConfig.native_language = RemoteConfig.getValue("NATIVE_LANGUAGE")
                    RemoteConfig.inter_language = RemoteConfig.getValue("INTER_LANGUAGE")
                    RemoteConfig.native_intro = RemoteConfig.getValue("NATIVE_INTRO")
                    RemoteConfig.native_intro_type = RemoteConfig.getValue("NATIVE_INTRO_TYPE")
                    RemoteConfig.native_intro_fullscreen = RemoteConfig.getValue("NATIVE_FULL_SCREEN_INTRO")
                    RemoteConfig.inter_intro = RemoteConfig.getValue("INTER_INTRO")
                    RemoteConfig.native_permission = RemoteConfig.getValue("NATIVE_PERMISSION")
                    RemoteConfig.native_success = RemoteConfig.getValue("NATIVE_SUCCESS")
                    RemoteConfig.banner_home = RemoteConfig.getValue("BANNER_HOME")
                    RemoteConfig.inter_back = RemoteConfig.getValue("INTER_BACK")
                    RemoteConfig.enable_ads = RemoteConfig.getValue("enable_ads")
                    RemoteConfig.check_test_ad = RemoteConfig.getValue("check_test_ad")
                    if (isInitAds.get()) return
                    isInitAds.set(true)
                    setupCMP()
                }
            })
        } else {
            binding.tvLoading.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                nextActivity()
            }, 3000)
        }

        // log first open app
        if (Common.getFirstOpen(this)) {
            // Clearing the flag right after logging makes every later launch log "open_app"
            // instead.
            Common.logEvent(this, "first_open_app")
            Common.setFirstOpen(this, false)
        } else {
            Common.logEvent(this, "open_app")
        }
    }

    private fun setupCMP() {
        val consentManager = GoogleMobileAdsConsentManager(this)
        // A consent error still initializes the SDK; without an error, it starts only when
        // canRequestAds is true. If both are true, the guard drops the second call.
        consentManager.gatherConsent { consentError ->
            consentError?.let {
                initializeMobileAdsSdk()
            }
            if (consentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }
    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        isMobileAdsInitializeCalled.set(true)

        initAdmob()
    }

    private fun initAdmob() {
        // enable_ads "0" takes the same 3 s path as offline: no SDK init, banner or full-screen
        // ad.
        if (RemoteConfig.enable_ads == "0") {
            binding.tvLoading.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                nextActivity()
            }, 3000)
            return
        }

        AdmobUtils.initAdmob(this, 10000, AdsManager.isDebug, true)

        // With the banner on, showInterOrAoa waits for the banner's close callback. With it off,
        // the full-screen step runs at once and the banner views are hidden.
        if (RemoteConfig.banner_splash != "0") {
            AdsManager.showAdBannerSplash(this, AdsManager.BANNER_SPLASH, binding.frBanner, binding.line, object : AdsManager.AdCloseListener {
                override fun onAdClose() {
                    showInterOrAoa()
                }
            })
        } else {
            showInterOrAoa()
            binding.frBanner.hide()
            binding.line.hide()
        }

        // Both language natives are loaded only when native_language is exactly "1".
        if (RemoteConfig.native_language == "1") {
            AdsManager.loadNative(this, AdsManager.NATIVE_LANGUAGE)
            AdsManager.loadNative(this, AdsManager.NATIVE_LANGUAGE_2)
        }
    }

    fun showInterOrAoa() {
        // "1" shows an app-open ad and "2" an interstitial, both with the loading text visible.
        // Any other value hides the text and moves on after 3 s.
        if (RemoteConfig.ads_splash == "1") {
            binding.tvLoading.visibility = View.VISIBLE
            loadAndShowAoaSplash()
        } else if (RemoteConfig.ads_splash == "2") {
            binding.tvLoading.visibility = View.VISIBLE
            AdsManager.loadAndShowInter(this, AdsManager.INTER_SPLASH) {
                nextActivity()
            }
        } else {
            binding.tvLoading.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                nextActivity()
            }, 3000)
        }
    }

    private fun loadAndShowAoaSplash() {
        // A failed load goes through onAdsClose, so navigation happens whether or not the ad
        // shows; the paid and loaded callbacks do nothing.
        AOAUtils(this, AdsManager.AOA_SPLASH, 20000, object : AOAUtils.AppOpenAdsListener {
            override fun onAdsClose() {
                nextActivity()
            }

            override fun onAdsFailed(message: String) {
                onAdsClose()
            }

            override fun onAdPaid(adValue: AdValue, adUnitAds: String) {
            }

            override fun onAdsLoaded() {
            }
        }).loadAOA()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        exitProcess(0)
    }

    private fun nextActivity() {
        // Delayed and ad callbacks can arrive after the activity has started finishing; then
        // nothing is launched. NEW_TASK with CLEAR_TASK removes the splash from the back stack.
        if (!isFinishing) {
            Intent(this, LanguageActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(this)
            }
        }
    }
}
