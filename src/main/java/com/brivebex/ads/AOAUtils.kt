/*
 * Requests one app-open ad per loadAOA call and shows it the moment it loads, racing the load
 * against a main-thread timer. The timer and both load callbacks share the local isDone flag.
 * Whichever runs first sets it and the others return, so the caller hears exactly one of
 * onAdsFailed or onAdsLoaded. The load callbacks cancel the timer through a Handler created for
 * this call alone, so no other call's timer is touched. onAdPaid and onAdsClose come later, from
 * the ad once it is on screen.
 */
package com.brivebex.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads an app-open ad and shows it as soon as it arrives. The listener ends once: onAdsClose after
 * the ad closes, or onAdsFailed when it can't load within timeout ms.
 */
class AOAUtils(
    private val activity: Activity,
    private val adUnit: String,
    private val timeout: Long,
    private val listener: AppOpenAdsListener
) {
    interface AppOpenAdsListener {
        fun onAdsClose()
        fun onAdsFailed(message: String)
        fun onAdPaid(adValue: AdValue, adUnitAds: String)
        fun onAdsLoaded()
    }

    fun loadAOA() {
        // Fails before any timer is posted, so with ads disabled or no network the caller gets its
        // answer at once instead of after timeout ms.
        if (!AdmobUtils.enableAds || !AdmobUtils.isNetworkConnected(activity)) {
            listener.onAdsFailed("No internet or ads disabled")
            return
        }
        val handler = Handler(Looper.getMainLooper())
        var isDone = false
        // The timer wins only if the load is slower. For example, with timeout 3000 and a load
        // answering at 3500 ms, the caller gets "Time out" at 3000 and the late ad is ignored.
        handler.postDelayed({
            if (!isDone) {
                isDone = true
                listener.onAdsFailed("Time out")
            }
        }, timeout)
        AppOpenAd.load(
            activity,
            AdmobUtils.adUnitId(activity, adUnit, R.string.test_ads_admob_app_open_new),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // An ad that comes after the timeout is dropped: the caller has already gone on.
                    if (isDone) return
                    isDone = true
                    // Passing null clears every pending message on this handler, and the only one
                    // it ever holds is the timeout.
                    handler.removeCallbacksAndMessages(null)
                    listener.onAdsLoaded()
                    // Revenue is tagged with the adUnit given to the constructor, not the test
                    // unit that adUnitId may have requested in debug.
                    ad.setOnPaidEventListener { listener.onAdPaid(it, adUnit) }
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            listener.onAdsClose()
                        }
                    })
                    // The ad is shown straight from the load callback, on the activity passed to
                    // the constructor, with no readiness check in between.
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    if (isDone) return
                    isDone = true
                    handler.removeCallbacksAndMessages(null)
                    listener.onAdsFailed(error.message)
                }
            })
    }
}
