/*
 * Shows a loading dialog, suspends for the given delay, then observes the holder's LiveData to
 * decide the outcome. A null ad reports a load failure, a ready ad is shown through
 * ShowInterstitialAfterDelayListener, and a not-ready ad is handed to waitForInterstitial.
 * LiveData.observe must run on the main thread, so the calling coroutine needs a main dispatcher.
 */
package com.brivebex.ads

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.ads.MaxInterstitialAd
import com.brivebex.ads.callback_applovin.InterstitialCallbackNew
import com.brivebex.ads.utils.InterHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun showInterstitialAfterDelay(
    activity: AppCompatActivity,
    delay: Long,
    holder: InterHolder,
    callback: InterstitialCallbackNew
) {
    ApplovinUtils.dialogLoading(activity)
    kotlinx.coroutines.delay(delay)
    holder.mutable.observe(activity) { ad: MaxInterstitialAd? ->
        if (ad == null) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                ApplovinUtils.dismissLoadingDialog()
                holder.mutable.removeObservers(activity)
                if (AppOpenUtils.getInstance().isInitialized)
                    AppOpenUtils.getInstance().isAppResumeEnabled =
                        true
                callback.onInterstitialLoadFail("inter null")
                ApplovinUtils.isInterstitialAdShowing = false
                ApplovinUtils.loadInterstitialFailed = true
            }
        } else if (ad.isReady) {
            // Observers are removed before showing, so later LiveData updates cannot show the ad a
            // second time.
            holder.mutable.removeObservers(activity)
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                Log.d(ApplovinUtils.TAG, "onInterstitialAdReady")
                holder.inter?.setListener(ShowInterstitialAfterDelayListener(activity, callback, holder))
                holder.inter?.showAd()
            } else {
                // When the activity is not resumed, the ad is not shown and the caller is told it
                // closed, so its flow goes on.
                ApplovinUtils.dismissLoadingDialog()
                callback.onInterstitialClosed()
            }
        } else {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                waitForInterstitial(holder, activity, callback)
            }
        }
    }
}
