/*
 * Turns AppLovin MAX banner events into BannerCallback calls and view changes: on load it stops
 * the shimmer placeholder and removes tagView from the container, and on either failure it reports
 * the error code to the callback.
 */
package com.brivebex.ads

import android.view.View
import android.view.ViewGroup

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.brivebex.ads.callback_applovin.BannerCallback
import com.facebook.shimmer.ShimmerFrameLayout

class ApplovinBannerListener(
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val bannerContainer: ViewGroup,
    private val tagView: View,
    private val callback: BannerCallback
) : MaxAdViewAdListener {

    override fun onAdExpanded(ad: MaxAd) {}
    override fun onAdCollapsed(ad: MaxAd) {}

    override fun onAdLoaded(ad: MaxAd) {
        shimmerFrameLayout.stopShimmer()
        // Only tagView is removed here, so the loaded banner and any other children of the
        // container stay in place.
        bannerContainer.removeView(tagView)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        callback.onBannerShowSucceed()
    }

    override fun onAdHidden(ad: MaxAd) {       
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }


    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        try {
            bannerContainer.removeAllViews()
        }catch (_: Exception){}
        
        // The minus sign is stripped from the code, so a code of -1 is reported as "1".
        callback.onBannerLoadFail(error.code.toString().replace("-",""))
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        callback.onBannerLoadFail(error.code.toString().replace("-",""))
    }

}
