/*
 * Interstitial events for AppLovin MAX callers: ready, shown, closed, load failure and revenue.
 */
package com.brivebex.ads.callback_applovin

import com.applovin.mediation.MaxAd

interface InterstitialCallback {
    fun onInterstitialReady()
    fun onInterstitialClosed()
    fun onInterstitialLoadFail(error: String)
    fun onInterstitialShowSucceed()
    fun onAdRevenuePaid(ad: MaxAd)
}
