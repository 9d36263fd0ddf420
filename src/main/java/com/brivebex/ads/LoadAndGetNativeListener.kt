/*
 * Native ad listener that keeps one loaded ad in the shared ApplovinUtils.nativeAd slot. It
 * destroys the previous ad through the shared loader before storing the new one, then hands the ad
 * and the SDK-built view to the callback. Failures pass the full error text on, and clicks set the
 * shared clickAds flag.
 */
package com.brivebex.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivebex.ads.callback_applovin.NativeCallback

class LoadAndGetNativeListener(private val adCallback: NativeCallback) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        if (ApplovinUtils.nativeAd != null) {
            ApplovinUtils.nativeAdLoader.destroy(ApplovinUtils.nativeAd)
        }
        ApplovinUtils.nativeAd = ad
        adCallback.onNativeAdLoaded(ApplovinUtils.nativeAd, nativeAdView)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        adCallback.onAdFail(error.toString())
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

}
