/*
 * Forwards AppLovin native ad events to a NativeCallback. The NativeHolder's loader destroys the
 * stored ad on load and requests a fresh one on expiry, and clicks set the shared
 * ApplovinUtils.clickAds flag.
 */
package com.brivebex.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivebex.ads.callback_applovin.NativeCallback
import com.brivebex.ads.utils.NativeHolder

class NativeAdListener(
    private val nativeHolder: NativeHolder,
    private val callback: NativeCallback,
    private val adView : MaxNativeAdView
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // Destroy the stored native ad before passing on the new one.
        nativeHolder.nativeAdLoader?.destroy(ApplovinUtils.nativeAd)
        // Passes the adView given to the constructor, not the nativeAdView argument from the SDK.
        callback.onNativeAdLoaded(ad , adView)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        // The error code is sent with its minus signs removed, so a code of -5 reaches onAdFail as
        // "5".
        callback.onAdFail(error.code.toString().replace("-", ""))
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        // Request a new ad if ad has expired.
        nativeHolder.nativeAdLoader?.loadAd()
    }
}
