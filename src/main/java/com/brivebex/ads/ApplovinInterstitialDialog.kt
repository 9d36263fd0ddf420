/*
 * Optionally shows a non-cancelable progress dialog for dialogShowTime milliseconds, then shows
 * the shared interstitial ad, but only while the activity is at least resumed.
 */
package com.brivebex.ads

import android.graphics.Color
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import cn.pedant.SweetAlert.SweetAlertDialog

import kotlinx.coroutines.delay

suspend fun showInterstitialWithDialog(dialogShowTime: Long, activity: AppCompatActivity){
    // With zero or a negative time the dialog and the delay are skipped and the ad is shown at
    // once.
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
        // The activity may have been paused during the delay, so dismissal is only tried while it
        // is resumed and the dialog is still showing.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && sweetAlertDialog.isShowing) {
            sweetAlertDialog.dismiss()
        }
    }
    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        Log.d(ApplovinUtils.TAG, "onInterstitialAdReady")
        ApplovinUtils.interstitialAd.showAd()
    }
}
