/*
 * Interstitial listener for a load-then-show flow: once loaded, it shows the shared
 * ApplovinUtils.interstitialAd after a short delay. Each terminal event dismisses the loading
 * dialog, turns app-resume back on in AppOpenUtils when it is initialized, clears
 * isInterstitialAdShowing and notifies the callback. Display turns app-resume off while the ad is
 * on screen and records the show time.
 */
package com.brivebex.ads

import android.os.Handler
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.brivebex.ads.callback_applovin.InterstitialCallback

class LoadAndShowInterstitialListener(private val callback: InterstitialCallback) :
    MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        val handler = Handler()
        // Waits 400 ms on the thread that created the handler, then checks readiness. If the ad is
        // not ready by then, the load is treated as failed, with the same cleanup as
        // onAdLoadFailed.
        handler.postDelayed({
            ApplovinUtils.dismissLoadingDialog()
            if (ApplovinUtils.interstitialAd.isReady) {
                ApplovinUtils.interstitialAd.showAd()
            } else {
                ApplovinUtils.loadInterstitialFailed = true
                if (AppOpenUtils.getInstance().isInitialized) {
                    AppOpenUtils.getInstance().isAppResumeEnabled = true
                    Log.e(
                        "isAppResumeEnabled",
                        "4" + AppOpenUtils.getInstance().isAppResumeEnabled
                    )
                }
                ApplovinUtils.isInterstitialAdShowing = false
                callback.onInterstitialLoadFail("Interstitial is not Ready")
            }
        }, 400)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ApplovinUtils.dismissLoadingDialog()
        if (AppOpenUtils.getInstance().isInitialized) {
            AppOpenUtils.getInstance().isAppResumeEnabled = false
            Log.e("isAppResumeEnabled", "6" + AppOpenUtils.getInstance().isAppResumeEnabled)
        }
        callback.onInterstitialShowSucceed()
        ApplovinUtils.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtils.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        ApplovinUtils.dismissLoadingDialog()
        if (AppOpenUtils.getInstance().isInitialized) {
            AppOpenUtils.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "5" + AppOpenUtils.getInstance().isAppResumeEnabled)
        }
        ApplovinUtils.isInterstitialAdShowing = false
        callback.onInterstitialClosed()
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplovinUtils.dismissLoadingDialog()
        ApplovinUtils.loadInterstitialFailed = true
        if (AppOpenUtils.getInstance().isInitialized) {
            AppOpenUtils.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "4" + AppOpenUtils.getInstance().isAppResumeEnabled)
        }
        ApplovinUtils.isInterstitialAdShowing = false
        // The error code is sent without its minus sign, so a code of -5 reaches the callback as
        // "5".
        callback.onInterstitialLoadFail(error.code.toString().replace("-",""))
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        ApplovinUtils.dismissLoadingDialog()
        if (AppOpenUtils.getInstance().isInitialized) {
            AppOpenUtils.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "7" + AppOpenUtils.getInstance().isAppResumeEnabled)
        }
        ApplovinUtils.isInterstitialAdShowing = false
        // A failed display is reported through onInterstitialClosed rather than a failure
        // callback, and loadInterstitialFailed is left unchanged.
        callback.onInterstitialClosed()
    }

}
