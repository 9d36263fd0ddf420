/*
 * Reports an interstitial load failure with the text "error", re-enables app resume and updates
 * the shared showing and failed flags.
 */
package com.brivebex.ads

import com.brivebex.ads.callback_applovin.InterstitialCallback

fun showInterstitialLoadFailed(callback: InterstitialCallback) {
    if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = true
    callback.onInterstitialLoadFail("error")
    ApplovinUtils.isInterstitialAdShowing = false
    ApplovinUtils.loadInterstitialFailed = true
}
