/*
 * Shows the held interstitial behind a loading dialog: the dialog opens, run suspends for
 * dialogShowTime milliseconds, and the ad is shown only if the activity is still resumed;
 * otherwise the dialog is closed.
 */
package com.brivebex.ads

import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.brivebex.ads.callback_applovin.InterstitialCallbackNew
import com.brivebex.ads.utils.InterHolder

import kotlinx.coroutines.delay

internal class ShowInterstitialCoroutine(
    private val activity: AppCompatActivity,
    private val dialogShowTime: Long,
    private val interHolder: InterHolder,
    private val callback: InterstitialCallbackNew
) {

    suspend fun run() {
        ApplovinUtils.dialogLoading(activity)
        delay(dialogShowTime)

        // Only show the ad while the activity is still in the foreground
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            Log.d(ApplovinUtils.TAG, "onInterstitialAdReady")

            // The listener is attached just before showAd so that display and hide events reach
            // the callback; if inter is null, both calls do nothing.
            interHolder.inter?.setListener(
                ShowInterstitialAdListener(activity, callback, interHolder)
            )

            interHolder.inter?.showAd()
        } else {
            ApplovinUtils.dismissLoadingDialog()
        }
    }


}
