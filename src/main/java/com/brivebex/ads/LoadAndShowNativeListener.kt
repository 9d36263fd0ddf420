/*
 * Native ad listener that uses the shared ApplovinUtils slot and loader instead of a holder. On
 * load it destroys the previous shared ad, stores the new one, stops the shimmer and shows the
 * SDK-built view in the container before calling back. On failure it also empties the container.
 */
package com.brivebex.ads

import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivebex.ads.callback_applovin.NativeCallback
import com.facebook.shimmer.ShimmerFrameLayout

class LoadAndShowNativeListener(
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val nativeAdContainer: ViewGroup, private val adCallback: NativeCallback
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        if (ApplovinUtils.nativeAd != null) {
            ApplovinUtils.nativeAdLoader.destroy(ApplovinUtils.nativeAd)
        }
        ApplovinUtils.nativeAd = ad
        shimmerFrameLayout.stopShimmer()
        try {
            nativeAdContainer.removeAllViews()
            nativeAdContainer.addView(nativeAdView)
        } catch (_: Exception) {
        }
        adCallback.onNativeAdLoaded(ad, nativeAdView)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerFrameLayout.stopShimmer()
        try {
            nativeAdContainer.removeAllViews()
        } catch (_: Exception) {
        }
        // Unlike the holder listeners, the code keeps its sign, so -5 stays "-5".
        adCallback.onAdFail(error.code.toString())
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }
}
