/*
 * Acts as a function over the loaded MaxAd. When it carries a native ad, the holder's loader
 * renders holder.native into adView, adView replaces the container's children, and the callback is
 * told the ad loaded. Otherwise the shimmer placeholder stops and the callback gets a failure.
 */
package com.brivebex.ads

import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivebex.ads.callback_applovin.NativeCallback
import com.brivebex.ads.utils.NativeHolder
import com.facebook.shimmer.ShimmerFrameLayout

class NativeAdHandler(
    private val nativeHolder: NativeHolder,
    private val adView: MaxNativeAdView,
    private val layoutContainer: ViewGroup,
    private val callback: NativeCallback,
    private val shimmerFrameLayout: ShimmerFrameLayout
) : (MaxAd?) -> Unit {

    override fun invoke(loadedAd: MaxAd?) {
        if (loadedAd != null && loadedAd.nativeAd != null) {
            nativeHolder.nativeAdLoader?.render(adView, nativeHolder.native)
            // Any exception while swapping views is caught, so the loaded callback below still
            // runs.
            try {
                layoutContainer.removeAllViews()
                layoutContainer.addView(adView)
            } catch (e: Exception) {}
            callback.onNativeAdLoaded(nativeHolder.native, adView)
        } else {
            shimmerFrameLayout.stopShimmer()
            callback.onAdFail("NativeAd null")
        }
    }
}
