/*
 * Wraps the ad library's helpers in one shared singleton that checks remote config, network state
 * and a detected test-device flag before it loads or shows interstitial, native and banner ads. Ad
 * unit holders are kept as fields and passed into the load and show methods, so a native or
 * interstitial loaded through one call can later be shown through the same holder object. Native
 * ad loads pass their headline to checkAdsTest. Once that sets isTestDevice, the show methods hide
 * their container or run their callback at once. Interstitial and banner callbacks return control
 * to the caller when the ad is dismissed, fails or is skipped.
 */
package com.os.launcher.simple.features.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brivebex.ads.AdNativeSize
import com.brivebex.ads.AdmobUtils
import com.brivebex.ads.AppOpenUtils
import com.brivebex.ads.BannerCollapAnchor
import com.brivebex.ads.adjust.AdjustUtils
import com.brivebex.ads.utils.admod.BannerHolderAdmob
import com.brivebex.ads.utils.admod.InterHolderAdmob
import com.brivebex.ads.utils.admod.NativeHolderAdmob
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.os.launcher.simple.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdsManager {
    public var isDebug: Boolean = false
    var isTestDevice = false
    /**
     * Counts loadAndShowInter calls made with INTER_BACK that get past the enable, network,
     * test-device and zero-cadence checks. It is never reset here, so the cadence carries over
     * between screens for the life of the process.
     */
    var countInterBack = 0
    var AOA_SPLASH = "YOUR_AOA_SPLASH_AD_UNIT_ID"
    val INTER_SPLASH =
        InterHolderAdmob("YOUR_INTER_SPLASH_AD_UNIT_ID")
    var BANNER_SPLASH = "YOUR_BANNER_SPLASH_AD_UNIT_ID"
    var INTER_LANGUAGE =
        InterHolderAdmob("YOUR_INTER_LANGUAGE_AD_UNIT_ID")
    var NATIVE_LANGUAGE =
        NativeHolderAdmob("YOUR_NATIVE_LANGUAGE_AD_UNIT_ID")
    var NATIVE_LANGUAGE_2 =
        NativeHolderAdmob("YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID")
    var NATIVE_INTRO =
        NativeHolderAdmob("YOUR_NATIVE_INTRO_AD_UNIT_ID")
    var NATIVE_INTRO_FULL =
        NativeHolderAdmob("YOUR_NATIVE_INTRO_FULL_AD_UNIT_ID")
    var INTER_INTRO =
        InterHolderAdmob("YOUR_INTER_INTRO_AD_UNIT_ID")
    var BANNER_HOME =
        BannerHolderAdmob("YOUR_BANNER_HOME_AD_UNIT_ID")
    var BANNER_HOME_COLLAP =
        BannerHolderAdmob("YOUR_BANNER_HOME_COLLAP_AD_UNIT_ID")
    val INTER_BACK =
        InterHolderAdmob("YOUR_INTER_BACK_AD_UNIT_ID")
    var NATIVE_PERMISSION =
        NativeHolderAdmob("YOUR_NATIVE_PERMISSION_AD_UNIT_ID")

    var NATIVE_SUCCESS =
        NativeHolderAdmob("YOUR_NATIVE_SUCCESS_AD_UNIT_ID")

    /**
     * Set only by loadNativeFullScreen, once any full-screen native is ready, whichever holder was
     * used; nothing in this object clears it.
     */
    var isNativeIntroFullScreenReady = false


    // Flags the device as a test device when the ad headline is a localized "test ad" label.
    fun checkAdsTest(ad: NativeAd?) {
        // Once a test device is detected the flag stays set: this early return means no later
        // headline can clear it.
        if (isTestDevice) {
            return
        }
        // Detection runs only when check_test_ad is exactly "1"; any other value leaves the flag
        // false.
        if (RemoteConfig.check_test_ad != "1") {
            isTestDevice = false
        } else {
            try {
                // Spaces are removed and only the text before the first colon is compared, so a
                // headline such as "Test Ad: Example" becomes "TestAd" and matches. A null ad or
                // headline becomes the text "null", which matches nothing, so the flag stays
                // false.
                val adTitle: String =
                    ad?.headline.toString().replace(" ", "").split(":")[0]
                Log.d("===Native", ad?.headline.toString().replace(" ", "").split(":")[0])
                val strings = arrayOf(
                    "TestAd",
                    "Anunciodeprueba",
                    "Annoncetest",
                    "테스트광고",
                    "Annuncioditesto",
                    "Testanzeige",
                    "TesIklan",
                    "Anúnciodeteste",
                    "Тестовоеобъявление",
                    "পরীক্ষামূলকবিজ্ঞাপন",
                    "जाँचविज्ञापन",
                    "إعلانتجريبي",
                    "Quảngcáothửnghiệm"
                )
                // The comparison is exact and case-sensitive against every entry in the list.
                isTestDevice = strings.contains(adTitle)
            } catch (e: Exception) {
                // Any exception here counts as a test device, which turns off the gated ads for
                // the rest of the process.
                isTestDevice = true
                Log.d("===Native", "Error")
            }
        }
    }

    /**
     * Preloads an interstitial into the holder with empty callbacks, so the result can only be
     * seen through the holder. Unlike the show methods, it applies no remote config, network or
     * test-device check.
     */
    fun loadInter(context: Context, interHolder: InterHolderAdmob) {
        AdmobUtils.loadInterstitial(context, interHolder, object : AdmobUtils.LoadInterCallback {
            override fun onInterLoaded(interstitialAd: InterstitialAd?, isLoading: Boolean) {}

            override fun onInterFailed(error: String) {}

            override fun onPaid(adValue: AdValue?, adUnitAds: String?) {}
        })
    }

    /**
     * The callback runs at once when ads are off, the device is offline or a test device, or the
     * back cadence skips this call. Otherwise it runs from the dismissed or failed callback, so
     * callers should put their next step inside it.
     */
    public fun loadAndShowInter(
        activity: AppCompatActivity,
        interHolder: InterHolderAdmob,
        callback: () -> Unit
    ) {
        if (RemoteConfig.enable_ads == "0" || !AdmobUtils.isNetworkConnected(activity)) {
            callback()
            return
        }
        if (isTestDevice) {
            callback()
            return
        }

        // The back interstitial is only shown every inter_back-th time.
        if (interHolder == INTER_BACK) {

            // An inter_back of "0" turns off the back interstitial entirely and leaves the counter
            // untouched.
            if (RemoteConfig.inter_back == "0") {
                callback()
                return
            }
            countInterBack++
            if(countInterBack % Integer.parseInt(RemoteConfig.inter_back) != 0) {
                callback()
                return
            }
        }

        // The app-open resume flag is turned on before the request and turned off once the
        // interstitial is displayed. Nothing in this method turns it back on after dismissal.
        AppOpenUtils.getInstance().isAppResumeEnabled = true

        AdmobUtils.loadAndShowInterstitial(
            activity,
            interHolder, object : AdmobUtils.InterCallback {
                override fun onStartAction() {}

                override fun onDismissedInter() {
                    callback()
                }

                override fun onInterShowed() {
                    AppOpenUtils.getInstance().isAppResumeEnabled = false
                }

                override fun onInterFailed(error: String) {
                    callback()
                }

                override fun onInterLoaded() {}

                override fun onPaid(adValue: AdValue?, adUnitAds: String?) {}
            }, true
        )
    }

    /**
     * Loads a square-media native into the holder for showNativeFullScreen. It does nothing when
     * ads are off, the device is offline or it is a test device.
     */
    fun loadNativeFullScreen(activity: Activity, nativeHolder: NativeHolderAdmob, type: String) {
        if (RemoteConfig.enable_ads == "0" || !AdmobUtils.isNetworkConnected(activity) || isTestDevice) {
            return
        }
        AdmobUtils.loadNativeFullScreen(activity,
            nativeHolder,
            NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE,
            object : AdmobUtils.NativeCallback {
                override fun onNativeLoaded() {}

                override fun onNativeReady(ad: NativeAd?) {
                    // The headline check runs before the ready flag is set. A test ad therefore
                    // still marks the full-screen native as ready, even though
                    // showNativeFullScreen will then hide the view.
                    checkAdsTest(ad)
                    isNativeIntroFullScreenReady = true
                }

                override fun onNativeFailed(error: String) {
                }

                override fun onNativeClicked() {}

                override fun onPaid(adValue: AdValue?, adUnitAds: String?) {}
            })
    }

    /**
     * Renders the holder's ad into view with the full-screen template. Only enable_ads and the
     * test flag are checked here, not the network.
     */
    fun showNativeFullScreen(activity: Activity, nativeHolder: NativeHolderAdmob, view: ViewGroup) {
        if (isTestDevice || RemoteConfig.enable_ads == "0") {
            view.visibility = View.GONE
            return
        }

        AdmobUtils.showNativeFullScreen(activity,
            nativeHolder,
            view,
            R.layout.ads_template_full_screen,
            object : AdmobUtils.NativeCallbackSimple {
                override fun onNativeLoaded() {
                    // The container is made visible only on load; on failure its visibility stays
                    // as the caller set it.
                    view.visibility = View.VISIBLE
                }

                override fun onNativeFailed(error: String) {
                }

                override fun onPaid(adValue: AdValue?, adUnitAds: String?) {
                    if (adValue != null) {
                        // Only this show path forwards paid-event revenue to Adjust, and only when
                        // the value is non-null.
                        AdjustUtils.postRevenueAdjust(adValue, adUnitAds)
                    }
                }
            })
    }

    /**
     * Preloads a native into the holder, checking only the test-device flag and not enable_ads or
     * network state. The ready ad's headline updates isTestDevice, which can hide later native
     * shows.
     */
    fun loadNative(context: Context, nativeHolder: NativeHolderAdmob) {
        if (isTestDevice) {
            return
        }
        AdmobUtils.loadNative(
            context,
            nativeHolder,
            object : AdmobUtils.NativeCallback {
                override fun onNativeLoaded() {}
                override fun onNativeReady(ad: NativeAd?) {
                    Log.d("TAG=====", "onLoadedAndGetNativeAd: ")
                    checkAdsTest(ad)
                }

                override fun onNativeFailed(error: String) {
                }

                override fun onNativeClicked() {}

                override fun onPaid(adValue: AdValue?, adUnitAds: String?) {}
            })
    }

    /**
     * Shows the holder's native with the small template. The container is hidden when ads are off,
     * on a test device, or when the library reports failure.
     */
    fun showNativeSmall(
        activity: Activity,
        nativeAdContainer: ViewGroup,
        nativeHolder: NativeHolderAdmob
    ) {
        if (RemoteConfig.enable_ads == "0" || isTestDevice) {
            nativeAdContainer.visibility = View.GONE
            return
        }
        AdmobUtils.showNative(
            activity,
            nativeHolder,
            nativeAdContainer,
            R.layout.ad_template_small,
            AdNativeSize.SMALL,
            object : AdmobUtils.NativeCallbackSimple {
                override fun onNativeLoaded() {
                    nativeAdContainer.visibility = View.VISIBLE
                }

                override fun onNativeFailed(error: String) {
                    nativeAdContainer.visibility = View.GONE
                }

                override fun onPaid(adValue: AdValue?, adUnitAds: String?) {}
            })
    }

    /**
     * Works like showNativeSmall but uses the medium template and size.
     */
    fun showNativeMedium(
        activity: Activity,
        nativeAdContainer: ViewGroup,
        nativeHolder: NativeHolderAdmob
    ) {
        if (RemoteConfig.enable_ads == "0" || isTestDevice) {
            nativeAdContainer.visibility = View.GONE
            return
        }
        AdmobUtils.showNative(
            activity,
            nativeHolder,
            nativeAdContainer,
            R.layout.ad_template_medium,
            AdNativeSize.MEDIUM,
            object : AdmobUtils.NativeCallbackSimple {
                override fun onNativeLoaded() {
                    nativeAdContainer.visibility = View.VISIBLE
                }

                override fun onNativeFailed(error: String) {
                    nativeAdContainer.visibility = View.GONE
                }

                override fun onPaid(adValue: AdValue?, adUnitAds: String?) {}
            })
    }

    /**
     * Loads and shows in one step with the medium template, so no earlier loadNative call is
     * needed. Unlike loadNative, its ready callback does not run checkAdsTest.
     */
    fun loadAndShowNative(
        activity: Activity,
        nativeHolder: NativeHolderAdmob,
        nativeAdContainer: ViewGroup
    ) {
        if (RemoteConfig.enable_ads == "0") {
            nativeAdContainer.visibility = View.GONE
            return
        }

        if (!AdmobUtils.isNetworkConnected(activity)) {
            nativeAdContainer.visibility = View.GONE
            return
        }

        if (isTestDevice) {
            nativeAdContainer.visibility = View.GONE
            return
        }

        AdmobUtils.loadAndShowNative(
            activity,
            nativeHolder,
            nativeAdContainer,
            R.layout.ad_template_medium,
            AdNativeSize.MEDIUM,
            object : AdmobUtils.NativeCallback {
                override fun onNativeReady(ad: NativeAd?) {}
                override fun onNativeClicked() {}

                override fun onNativeLoaded() {}

                override fun onNativeFailed(error: String) {
                    // Only failure hides the container; on success its visibility is not changed
                    // here.
                    nativeAdContainer.visibility = View.GONE
                }

                override fun onPaid(adValue: AdValue?, adUnitAds: String?) {}

            }
        )
    }

    /**
     * Callback that showAdBannerSplash uses to signal that the splash may continue.
     */
    interface AdCloseListener {
        fun onAdClose()
    }

    /**
     * onAdClose is called on every branch here. It runs at once when ads are off, on a test device
     * or when the banner fails, and about one second after a successful load so the banner is seen
     * before moving on. No network check is made here.
     */
    fun showAdBannerSplash(
        activity: Activity,
        bannerId: String,
        view: ViewGroup,
        line: View,
        callback: AdCloseListener,
    ) {
        if (isTestDevice || RemoteConfig.enable_ads == "0") {
            view.visibility = View.GONE
            line.visibility = View.GONE
            callback.onAdClose()
            return
        }
        AdmobUtils.loadBanner(activity, bannerId, view, object : AdmobUtils.BannerCallback {
            override fun onBannerLoaded() {
                view.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
                // This scope is not tied to the activity, so the delayed callback still fires if
                // the activity finishes within that second.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    callback.onAdClose()
                }
            }

            override fun onBannerFailed(error: String) {
                view.visibility = View.GONE
                line.visibility = View.GONE
                callback.onAdClose()
            }

            override fun onBannerClicked() {}
        })

    }

    /**
     * Loads a standard banner into view and shows or hides view and the separator line together.
     */
    fun showAdBanner(activity: Activity, bannerId: String, view: ViewGroup, line: View) {
        if (!AdmobUtils.isNetworkConnected(activity) || RemoteConfig.enable_ads == "0") {
            view.visibility = View.GONE
            line.visibility = View.GONE
            return
        }
        if (isTestDevice) {
            view.visibility = View.GONE
            line.visibility = View.GONE
            return
        }
        if (AdmobUtils.isNetworkConnected(activity)) {
            AdmobUtils.loadBanner(activity, bannerId, view, object : AdmobUtils.BannerCallback {
                override fun onBannerLoaded() {
                    view.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                }

                override fun onBannerFailed(error: String) {
                    view.visibility = View.GONE
                    line.visibility = View.GONE
                }

                override fun onBannerClicked() {}
            })
        } else {
            view.visibility = View.GONE
            line.visibility = View.GONE
        }
    }

    /**
     * Loads a collapsible banner anchored at the bottom. On success it resizes the container to
     * the ad's height instead of changing visibility.
     */
    fun showAdBannerCollapsible(
        activity: Activity,
        bannerHolder: BannerHolderAdmob,
        view: ViewGroup,
        line: View
    ) {
        if (!AdmobUtils.isNetworkConnected(activity) || RemoteConfig.enable_ads == "0") {
            view.visibility = View.GONE
            line.visibility = View.GONE
            return
        }
        if (isTestDevice) {
            view.visibility = View.GONE
            line.visibility = View.GONE
            return
        }
        if (AdmobUtils.isNetworkConnected(activity)) {
            AdmobUtils.loadBannerCollap(activity, bannerHolder, BannerCollapAnchor.BOTTOM, view, object : AdmobUtils.BannerCollapCallback {
                override fun onBannerLoaded(adSize: AdSize) {
                    val layoutParams = view.layoutParams
                    // getHeightInPixels converts the ad size's height to pixels for this
                    // activity's screen density, so the container fits the returned banner.
                    layoutParams.height = adSize.getHeightInPixels(activity)
                    view.layoutParams = layoutParams
                }

                override fun onBannerFailed(error: String) {
                    // Failure hides both the container and the line, as in showAdBanner.
                    view.visibility = View.GONE
                    line.visibility = View.GONE
                }

                override fun onBannerClicked() {}

                override fun onPaid(adValue: AdValue, mAdView: AdView) {}
            })
        } else {
            view.visibility = View.GONE
            line.visibility = View.GONE
        }
    }

}
