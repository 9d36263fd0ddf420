package com.brivebex.ads

import com.brivebex.ads.callback_applovin.RewardCallback

/**
 * The rewarded twin of showInterstitialLoadFailed: reports the failure and resets the shared
 * full-screen flags like a failed load.
 */
fun showRewardedFailed(callback: RewardCallback) {
    if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = true
    callback.onRewardLoadFail("error")
    ApplovinUtils.isInterstitialAdShowing = false
    ApplovinUtils.loadInterstitialFailed = true
}
