/*
 * Suspends on the caller's coroutine. With a positive dialogShowTime it shows a non-cancelable
 * progress dialog for that many ms, and dismisses it then only if the activity is still resumed.
 * DialogLifecycleObserver closes it if the activity is destroyed during the delay.
 * ApplovinUtils.rewardAd is then shown only while the activity is resumed; otherwise nothing is
 * shown.
 */
package com.brivebex.ads

import android.graphics.Color
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import cn.pedant.SweetAlert.SweetAlertDialog

import kotlinx.coroutines.delay

/**
 * The rewarded twin of showInterstitialWithDialog: the progress dialog for dialogShowTime ms, then
 * the ready rewarded ad, only while the activity is resumed.
 */
suspend fun showRewardedDialog(dialogShowTime: Long, activity: AppCompatActivity) {
    if (dialogShowTime > 0) {
        val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
        sweetAlertDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        sweetAlertDialog.setTitleText("Loading ads. Please wait...")
        sweetAlertDialog.setCancelable(false)
        activity.lifecycle.addObserver(DialogLifecycleObserver(sweetAlertDialog))
        if (!activity.isFinishing) {
            sweetAlertDialog.show()
        }
        delay(dialogShowTime)
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && sweetAlertDialog.isShowing) {
            sweetAlertDialog.dismiss()
        }
    }
    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        Log.d(ApplovinUtils.TAG, "onRewardedAdReady")
        ApplovinUtils.rewardAd.showAd()
    }
}
