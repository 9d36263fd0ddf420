package com.brivebex.ads

import androidx.appcompat.app.AppCompatActivity

import com.brivebex.ads.callback_applovin.InterstitialCallbackNew
import com.brivebex.ads.utils.InterHolder

internal class InterstitialTimeoutCoroutine(
    private val interHolder: InterHolder,
    private val activity: AppCompatActivity,
    private val callback: InterstitialCallbackNew
) {

    /**
     * Gives up waiting for the ad and reports a load failure.
     */
    fun run() {
        // Removes this activity's observers so that a value posted later does not reach them after
        // the failure.
        interHolder.mutable.removeObservers(activity)
        if (AppOpenUtils.getInstance().isInitialized()) {
            AppOpenUtils.getInstance().isAppResumeEnabled = true
        }
        callback.onInterstitialLoadFail("inter not ready")
        ApplovinUtils.isInterstitialAdShowing = false
        ApplovinUtils.loadInterstitialFailed = true
    }
}

/**
 * The held ad is not ready yet. While its load is running (check), the observer on holder.mutable
 * stays and gets the result (checkInterstitialTimeout bounds that wait); with no load running it
 * cannot become ready, so the wait ends here: the dialog closes and the failure is reported.
 */
internal fun waitForInterstitial(
    holder: InterHolder,
    activity: AppCompatActivity,
    callback: InterstitialCallbackNew
) {
    if (!holder.check) {
        ApplovinUtils.dismissLoadingDialog()
        InterstitialTimeoutCoroutine(holder, activity, callback).run()
    }
}
