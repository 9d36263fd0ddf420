/*
 * Rewarded events for AppLovin MAX callers; onUserRewarded is separate from onRewardClosed, and
 * showRewardedFailed calls onRewardLoadFail.
 */
package com.brivebex.ads.callback_applovin

import com.applovin.mediation.MaxAd

interface RewardCallback {
    fun onRewardReady()
    fun onRewardClosed()
    fun onRewardLoadFail(error: String)
    fun onRewardShowSucceed()
    fun onUserRewarded()
    fun onAdRevenuePaid(ad: MaxAd)
}
