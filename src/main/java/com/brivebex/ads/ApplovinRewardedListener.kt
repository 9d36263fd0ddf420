/*
 * Relays AppLovin MAX rewarded ad events to a RewardCallback, using the same ApplovinUtils flags
 * as interstitials for load failure, display time and whether an ad is showing.
 */
package com.brivebex.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.brivebex.ads.callback_applovin.RewardCallback

class ApplovinRewardedListener(
    private val callback: RewardCallback
) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        ApplovinUtils.loadInterstitialFailed = false
        callback.onRewardReady()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        callback.onRewardShowSucceed()

        // Because the timestamp is shared, a rewarded display also counts as the latest
        // interstitial display time.
        ApplovinUtils.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtils.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        callback.onRewardClosed()
        ApplovinUtils.isInterstitialAdShowing = false
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    /**
     * Unlike the interstitial listener, isAppResumeEnabled is not touched in this listener.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onRewardLoadFail(error.toString())
        ApplovinUtils.loadInterstitialFailed = true
        ApplovinUtils.isInterstitialAdShowing = false
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        callback.onRewardLoadFail(error.toString())
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // No reward amount or label is passed on to the callback.
        callback.onUserRewarded()
    }
}
