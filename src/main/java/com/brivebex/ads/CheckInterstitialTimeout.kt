package com.brivebex.ads

import com.brivebex.ads.callback_applovin.InterstitialCallback
import kotlinx.coroutines.delay

// Reports a load failure if the interstitial is neither ready nor showing once the timeout has passed.
suspend fun checkInterstitialTimeout(timeout: Long, callback: InterstitialCallback) {
    // This suspends without blocking. Cancelling the calling coroutine during the delay skips the
    // check.
    delay(timeout)
    if (!ApplovinUtils.interstitialAd.isReady && !ApplovinUtils.isInterstitialAdShowing) {
        callback.onInterstitialLoadFail("!IronSource.isInterstitialReady()")
    }
}
