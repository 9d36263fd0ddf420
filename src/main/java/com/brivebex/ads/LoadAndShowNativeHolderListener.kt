/*
 * Native ad listener that stores each loaded ad in a caller-owned NativeHolder, destroying the ad
 * it held before. It stops the shimmer placeholder and places the SDK-built view in an optional
 * container. Load failures stop the shimmer and pass the error code without its sign. An expired
 * ad triggers a new load through the holder's loader.
 */
package com.brivebex.ads

import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivebex.ads.callback_applovin.NativeCallback
import com.brivebex.ads.utils.NativeHolder
import com.facebook.shimmer.ShimmerFrameLayout

class LoadAndShowNativeHolderListener(
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val nativeHolder: NativeHolder,
    private val nativeAdContainer: ViewGroup?,
    private val adCallback: NativeCallback
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        shimmerFrameLayout.stopShimmer()
        if (nativeHolder.getNative() != null) {
            nativeHolder.nativeAdLoader?.destroy(nativeHolder.getNative())
        }
        nativeHolder.setNative(ad)
        try {
            // A null container only stores the ad. Errors while swapping views are ignored so the
            // callback still runs.
            if (nativeAdContainer != null) {
                nativeAdContainer.removeAllViews()
                nativeAdContainer.addView(nativeAdView)
            }
        } catch (_: Exception) {
        }
        adCallback.onNativeAdLoaded(nativeHolder.getNative(), nativeAdView)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerFrameLayout.stopShimmer()
        adCallback.onAdFail(error.code.toString().replace("-",""))
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        // Nothing happens if the holder has no loader.
        nativeHolder.nativeAdLoader?.loadAd()
    }
}
