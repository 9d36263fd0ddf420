/*
 * Relays AppLovin MAX interstitial events to an InterstitialCallback and keeps shared state in
 * step: isAppResumeEnabled is turned off while the ad is displayed and back on when it is hidden
 * or fails, and ApplovinUtils records load failure, display time and whether an ad is showing.
 */
package com.brivebex.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.brivebex.ads.callback_applovin.InterstitialCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplovinInterstitialListener(private val activity: AppCompatActivity, private val callback: InterstitialCallback): MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // The ready callback runs on the main thread inside the activity's lifecycle scope, so it
        // does not run once that scope has been cancelled.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ApplovinUtils.loadInterstitialFailed = false
            callback.onInterstitialReady()
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = false
        callback.onInterstitialShowSucceed()
        // Display time is stored in milliseconds since the epoch.
        ApplovinUtils.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtils.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = true
        callback.onInterstitialClosed()
        ApplovinUtils.isInterstitialAdShowing = false
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    /**
     * The failure text is the whole MaxError string, not just its code as in the banner and native
     * listeners.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplovinUtils.loadInterstitialFailed = true
        if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = true
        callback.onInterstitialLoadFail(error.toString())
    }

    override fun onAdDisplayFailed(
        ad: MaxAd,
        error: MaxError
    ) {
        if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = true
        callback.onInterstitialLoadFail(error.toString())
    }
}
