/*
 * Native ad listener that renders the loaded ad into a view inflated from the caller's layout; the
 * view passed in by the SDK is not used. It stores the ad in the NativeHolder after destroying the
 * previous one and renders it with the holder's loader. It then stops the shimmer and swaps the
 * rendered view into the container before calling back with that view.
 */
package com.brivebex.ads

import android.app.Activity
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivebex.ads.callback_applovin.NativeCallback
import com.brivebex.ads.utils.NativeHolder
import com.facebook.shimmer.ShimmerFrameLayout

class LoadAndShowNativeWithLayoutListener(
    private val nativeHolder: NativeHolder,
    private val activity: Activity,
    private val layout: Int,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val nativeAdContainer: ViewGroup, private val adCallback: NativeCallback
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        if (nativeHolder.getNative() != null) {
            nativeHolder.nativeAdLoader?.destroy(nativeHolder.getNative())
        }
        nativeHolder.setNative(ad)

        //code for add native ad view to out container
        val nativeView = ApplovinUtils.createNativeAdView(activity, layout)
        // Rendering must come after setNative because it reads the ad back from the holder. With
        // no loader the view stays unrendered but is still added.
        nativeHolder.nativeAdLoader?.render(nativeView, nativeHolder.getNative())
        shimmerFrameLayout.stopShimmer()
        try {
            nativeAdContainer.removeAllViews()
            nativeAdContainer.addView(nativeView)
        } catch (_: Exception) {
        }
        adCallback.onNativeAdLoaded(nativeHolder.getNative(), nativeView)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerFrameLayout.stopShimmer()
        // The error code is passed without its minus sign.
        adCallback.onAdFail(error.code.toString().replace("-",""))

    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        // Expiry reloads through the holder's loader; nothing happens if that loader is null.
        nativeHolder.nativeAdLoader?.loadAd()
    }
}
