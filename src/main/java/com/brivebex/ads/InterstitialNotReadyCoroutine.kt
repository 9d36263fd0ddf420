/*
 * Ends an interstitial request whose ad is not ready: re-enables app resume if AppOpenUtils is
 * initialized, reports a fixed failure message, and marks the ad as failed and not showing.
 */
package com.brivebex.ads

import com.brivebex.ads.callback_applovin.InterstitialCallbackNew

internal class InterstitialNotReadyCoroutine(
    private val callback: InterstitialCallbackNew
) {

    fun run() {
        if (AppOpenUtils.getInstance().isInitialized()) {
            AppOpenUtils.getInstance().isAppResumeEnabled = true
        }

        callback.onInterstitialLoadFail("interHolder.inter not ready")
        ApplovinUtils.isInterstitialAdShowing = false
        ApplovinUtils.loadInterstitialFailed = true
    }
}
