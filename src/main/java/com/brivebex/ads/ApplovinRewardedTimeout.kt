package com.brivebex.ads

import com.brivebex.ads.callback_applovin.RewardCallback

import kotlinx.coroutines.delay

suspend fun checkRewardLoaded(
    timeout: Long,
    callback: RewardCallback
) {
    // Report a failure if the rewarded ad is still not ready after the timeout
    delay(timeout)
    // Not reported while a full-screen ad is showing, so a displayed ad is not counted as failed.
    if (!ApplovinUtils.rewardAd.isReady && !ApplovinUtils.isInterstitialAdShowing) {
        callback.onRewardLoadFail("!IronSource.isInterstitialReady()")
    }
}
