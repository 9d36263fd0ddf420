/*
 * Two suspend helpers that wait and then report a load failure to the caller's callback if no
 * interstitial became ready or started showing in that time. They run in a coroutine alongside a
 * load request.
 */
package com.brivebex.ads

import androidx.appcompat.app.AppCompatActivity
import com.brivebex.ads.callback_applovin.InterstitialCallback
import com.brivebex.ads.callback_applovin.InterstitialCallbackNew
import com.brivebex.ads.utils.InterHolder
import kotlinx.coroutines.delay

// Reports a load failure if the interstitial is neither ready nor showing once the timeout has passed.
suspend fun checkInterstitialTimeout(timeout: Long, callback: InterstitialCallback) {
    delay(timeout)
    if (!ApplovinUtils.interstitialAd.isReady && !ApplovinUtils.isInterstitialAdShowing) {
        callback.onInterstitialLoadFail("!IronSource.isInterstitialReady()")
    }
}

suspend fun checkInterstitialTimeout(
    interHolder: InterHolder,
    activity: AppCompatActivity,
    callback: InterstitialCallbackNew
) {
    delay(10000)
    try {
        // If the listener has already reported a failure, loadInterstitialFailed is set and this
        // skips a second report. If inter is null, the !! throws and the empty catch below ends
        // the coroutine quietly.
        if (!interHolder.inter!!.isReady && !ApplovinUtils.isInterstitialAdShowing && !ApplovinUtils.loadInterstitialFailed) {
            ApplovinUtils.dismissLoadingDialog()
            // Clearing the holder and removing this activity's observers means a later load result
            // no longer reaches this screen.
            interHolder.inter = null
            interHolder.check = false
            interHolder.mutable.removeObservers(activity)
            if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = true
            callback.onInterstitialLoadFail(
                "inter not ready"
            )
        }
    }catch (e:Exception){
    }
}
