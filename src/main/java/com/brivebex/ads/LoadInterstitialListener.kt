/*
 * Interstitial listener for the shared ApplovinUtils ad without a holder. It forwards load,
 * display, close and failure events to InterstitialCallback and keeps loadInterstitialFailed,
 * isInterstitialAdShowing, clickAds and lastTimeInterstitialShowed current. Unlike
 * LoadAndShowInterstitialListener it never shows the ad itself.
 */
package com.brivebex.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.brivebex.ads.callback_applovin.InterstitialCallback

class LoadInterstitialListener(private val callback: InterstitialCallback) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        callback.onInterstitialReady()
        ApplovinUtils.loadInterstitialFailed = false;
    }

    override fun onAdDisplayed(ad: MaxAd) {
        callback.onInterstitialShowSucceed()
        ApplovinUtils.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtils.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        callback.onInterstitialClosed()
        ApplovinUtils.isInterstitialAdShowing = false
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Failures carry the full MaxError text, not just the code.
        callback.onInterstitialLoadFail(error.toString())
        ApplovinUtils.loadInterstitialFailed = true;
        ApplovinUtils.isInterstitialAdShowing = false
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A display failure reuses onInterstitialLoadFail and leaves isInterstitialAdShowing as it
        // was.
        callback.onInterstitialLoadFail(error.toString())
    }
}
