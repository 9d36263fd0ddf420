/*
 * Bridges AppLovin rewarded ad events to a RewardCallback while updating process-wide state in
 * ApplovinUtils and AppOpenUtils. The rewarded ad writes the interstitial flags, so
 * loadInterstitialFailed, isInterstitialAdShowing and lastTimeInterstitialShowed reflect rewarded
 * ads too. App-open resume is switched off while the ad is on screen. It is switched back on when
 * the ad hides or fails to load or display. Every AppOpenUtils write first checks isInitialized.
 */
package com.brivebex.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.brivebex.ads.callback_applovin.RewardCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardedAdListener(
    private val activity: AppCompatActivity,
    private val callback: RewardCallback
) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // The ready callback runs on the main thread and is cancelled along with the activity's
        // lifecycle scope.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ApplovinUtils.loadInterstitialFailed = false
            callback.onRewardReady()
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
            if (AppOpenUtils.getInstance().isInitialized) {
                AppOpenUtils.getInstance().isAppResumeEnabled = false
            }
            callback.onRewardShowSucceed()
            ApplovinUtils.lastTimeInterstitialShowed = System.currentTimeMillis()
            ApplovinUtils.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
            if (AppOpenUtils.getInstance().isInitialized) {
                AppOpenUtils.getInstance().isAppResumeEnabled = true
            }
            callback.onRewardClosed()
            ApplovinUtils.isInterstitialAdShowing = false
    }

    override fun onAdClicked(ad: MaxAd) {
            ApplovinUtils.clickAds = true
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            ApplovinUtils.loadInterstitialFailed = true
            if (AppOpenUtils.getInstance().isInitialized) {
                AppOpenUtils.getInstance().isAppResumeEnabled = true
            }
            callback.onRewardLoadFail(error.toString())
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            if (AppOpenUtils.getInstance().isInitialized) {
                AppOpenUtils.getInstance().isAppResumeEnabled = true
            }
            // A display failure is reported through onRewardClosed, the same callback as a normal
            // hide.
            callback.onRewardClosed()
    }


    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        callback.onUserRewarded()
    }
}
