/*
 * Handles MAX interstitial events in the same way as ShowInterstitialAdListener, with three
 * differences. Display does not change app resume in AppOpenUtils, hiding the ad also dismisses
 * the loading dialog, and a load failure leaves the dialog as it is. Hidden and failure events
 * still turn app resume back on when AppOpenUtils is initialized, and hidden and load-failed
 * events clear interHolder.inter.
 */
package com.brivebex.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.brivebex.ads.callback_applovin.InterstitialCallbackNew
import com.brivebex.ads.utils.InterHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowInterstitialAfterDelayListener(
    private val activity: AppCompatActivity,
    private val callback: InterstitialCallbackNew,
    private val interHolder: InterHolder
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // Posted to the main thread in the activity's lifecycle scope; interHolder.inter must be
        // non-null when this runs or the !! throws.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ApplovinUtils.loadInterstitialFailed = false
            callback.onInterstitialReady(interHolder.inter!!)
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ApplovinUtils.dismissLoadingDialog()
        callback.onInterstitialShowSucceed()
        ApplovinUtils.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtils.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        // The dialog is dismissed on hide as well as on display.
        ApplovinUtils.dismissLoadingDialog()
        if (AppOpenUtils.getInstance().isInitialized()) {
            AppOpenUtils.getInstance().isAppResumeEnabled = true
        }
        interHolder.inter = null
        callback.onInterstitialClosed()
        ApplovinUtils.isInterstitialAdShowing = false
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtils.clickAds = true
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplovinUtils.loadInterstitialFailed = true
        if (AppOpenUtils.getInstance().isInitialized()) {
            AppOpenUtils.getInstance().isAppResumeEnabled = true
        }
        interHolder.inter = null
        // The sign is stripped from the SDK code, e.g. -1234 becomes "1234".
        callback.onInterstitialLoadFail(error.code.toString().replace("-",""))
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        ApplovinUtils.dismissLoadingDialog()
        if (AppOpenUtils.getInstance().isInitialized()) {
            AppOpenUtils.getInstance().isAppResumeEnabled = true
        }
        // A display failure keeps the ad in interHolder.inter and does not set
        // loadInterstitialFailed.
        callback.onInterstitialLoadFail(error.code.toString().replace("-",""))
    }
}
