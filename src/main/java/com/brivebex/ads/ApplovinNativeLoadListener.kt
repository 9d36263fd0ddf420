/*
 * Stores AppLovin MAX native ads in a NativeHolder and forwards results to a NativeCallback: a new
 * ad replaces the held one, and both outcomes clear the holder's isLoad flag and push the result,
 * or null on failure, into native_mutable.
 */
package com.brivebex.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivebex.ads.callback_applovin.NativeCallback
import com.brivebex.ads.utils.NativeHolder

class ApplovinNativeLoadListener(
    private val nativeHolder: NativeHolder,
    private val adCallback: NativeCallback
): MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // Release the previously loaded native ad before keeping the new one
        if (nativeHolder.native != null) {
            nativeHolder.nativeAdLoader?.destroy(nativeHolder.native)
        }
        nativeHolder.native = ad
        nativeHolder.isLoad = false
        nativeHolder.native_mutable.value = ad
        adCallback.onNativeAdLoaded(ad, nativeAdView)
    }

    override fun onNativeAdLoadFailed(
        adUnitId: String,
        error: MaxError
    ) {
        nativeHolder.native_mutable.value = null
        nativeHolder.isLoad = false
        // The minus sign is stripped from the code, so -1 is reported as "1".
        adCallback.onAdFail(error.code.toString().replace("-",""))
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        // The ad has expired, load a new one.
        nativeHolder.nativeAdLoader?.loadAd();
    }
}
