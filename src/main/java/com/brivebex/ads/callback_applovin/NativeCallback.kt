/*
 * Native results for AppLovin MAX callers: the loaded ad with its view, a failure message, or
 * revenue.
 */
package com.brivebex.ads.callback_applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

interface NativeCallback {
    fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?)
    fun onAdFail(error: String)
    fun onAdRevenuePaid(ad: MaxAd)
}
