/*
 * Interstitial listener for the holder-based flow. It reports lifecycle events to
 * InterstitialCallbackNew and mirrors the load result into InterHolder: it clears the check flag
 * and sets mutable to the loaded ad or null so observers learn the outcome. It also keeps the
 * shared loadInterstitialFailed, isInterstitialAdShowing, clickAds and lastTimeInterstitialShowed
 * values current, which checkInterstitialTimeout reads.
 */
package com.brivebex.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.brivebex.ads.callback_applovin.InterstitialCallbackNew
import com.brivebex.ads.utils.InterHolder

class LoadInterstitialHolderListener(
    private val callback: InterstitialCallbackNew,
    private val interHolder: InterHolder
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        callback.onInterstitialReady(interHolder.getInter()!!)
        ApplovinUtils.loadInterstitialFailed = false;
        interHolder.check = false
        // Observers of mutable receive the ready ad only after the callback has been told.
        interHolder.mutable.setValue(interHolder.getInter())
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
        callback.onInterstitialLoadFail(error.code.toString().replace("-",""))
        ApplovinUtils.loadInterstitialFailed = true;
        ApplovinUtils.isInterstitialAdShowing = false
        interHolder.check = false
        // A null value tells observers that the load failed.
        interHolder.mutable.setValue(null)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Display failures reuse the load-failure callback and leave the shared flags and the
        // holder unchanged.
        callback.onInterstitialLoadFail(error.code.toString().replace("-",""))
    }
}
