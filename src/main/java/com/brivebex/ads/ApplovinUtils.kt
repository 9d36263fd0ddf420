/*
 * Wraps the AppLovin MAX SDK in one singleton that loads and shows interstitial, rewarded, banner
 * and native ads, and also provides a full-screen loading dialog and a connectivity check.
 * initApplovin must run first: it sets applovin_sdk on a background thread, and each ad call reads
 * that field and reports "SDK not Initialized" while it is still null. Every ad method is also
 * gated by enableAds and isNetworkConnected. The interstitial and rewarded show paths switch off
 * AppOpenUtils' resume flag while an ad is on screen. Loaded ads live either in the lateinit
 * fields here or in an InterHolder or NativeHolder the caller keeps, and results reach the
 * callback through listener classes attached to each ad object.
 */
package com.brivebex.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.brivebex.ads.adjust.AdjustUtils
import com.brivebex.ads.callback_applovin.BannerCallback
import com.brivebex.ads.callback_applovin.InterstitialCallback
import com.brivebex.ads.callback_applovin.InterstitialCallbackNew
import com.brivebex.ads.callback_applovin.NativeCallback
import com.brivebex.ads.callback_applovin.RewardCallback
import com.brivebex.ads.utils.InterHolder
import com.brivebex.ads.utils.NativeHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.Collections
import java.util.concurrent.Executors

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ApplovinUtils : LifecycleObserver {
    /**
     * Holds the most recent banner; each showBanner call replaces it with a new MaxAdView.
     */
    private var banner: MaxAdView? = null
    internal var nativeAd: MaxAd? = null
    internal lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Set back to false by initApplovin; nothing else in this object reads or writes it.
     */
    var clickAds: Boolean = false
    /**
     * Shared by dialogLoading, which replaces it, and dismissLoadingDialog, which dismisses
     * whatever dialog it holds when its delayed task runs.
     */
    var dialogFullScreen: Dialog? = null
    /**
     * Master switch set by initApplovin. When it is false, every load and show method returns
     * early through its failure or closed callback.
     */
    var enableAds: Boolean = true
    /**
     * In this object it is only ever reset to false, in the offline branch of
     * loadAndShowInterstitial.
     */
    var isInterstitialAdShowing: Boolean = false
    var lastTimeInterstitialShowed: Long = 0
    var applovin_sdk: AppLovinSdk? = null
    /**
     * Time of the last accepted show call, in milliseconds. The deprecated showInterstitial,
     * showRewarded and loadAndShowInterstitial all write it, so a rewarded show within a second of
     * an interstitial call is also ignored.
     */
    var lastTimeCallInterstitial: Long = 0
    val TAG = "IronSourceUtil"

    var loadInterstitialFailed = false

    /**
     * Written by the deprecated loadInterstitial and by loadAndShowInterstitial, and read by the
     * deprecated showInterstitial, which checks isInitialized before using it.
     */
    lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Only loadRewarded assigns it, and only after the SDK check passes. showRewarded therefore
     * guards it with isInitialized.
     */
    lateinit var rewardAd: MaxRewardedAd

    /**
     *   Initializes the AppLovin SDK
     * @param application Context
     */
    fun initApplovin(
        application: Application,
        sdkKey: String,
        isDebug: Boolean,
        isEnableAds: Boolean,
        callback: Initialization,
    ) {
        // clickAds is reset on every init call.
        clickAds = false
        // Stored before the background work starts, so later ad calls see the new value even while
        // SDK init is still running.
        enableAds = isEnableAds
        // The advertising-ID lookup below blocks and must not run on the main thread, so all of
        // the init work runs on this one-off thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val initConfigBuilder = AppLovinSdkInitializationConfiguration.builder(
                sdkKey,
                application
            )
            // Declares MAX as the mediation provider in the init configuration.
            initConfigBuilder.mediationProvider = "max";
            if (isDebug) {
                // The lookup throws where play services are missing or it fails; init then goes on
                // without a test device.
                val adInfo =
                    runCatching { AdvertisingIdClient.getAdvertisingIdInfo(application) }.getOrNull()
                // A test device is registered only when the lookup returned a non-null ID, so a
                // failed lookup just leaves the list unset.
                adInfo?.id?.let { initConfigBuilder.testDeviceAdvertisingIds = Collections.singletonList(it) }
            }
            // The field is set on the executor thread. An ad call made right after initApplovin
            // returns may still see null and report "SDK not Initialized".
            applovin_sdk = AppLovinSdk.getInstance(application)
            applovin_sdk?.initialize(initConfigBuilder.build()) {
                // onInitSuccessful fires from the SDK's completion block, not when this method
                // returns.
                callback.onInitSuccessful()
            }
            // shutdown lets the running task finish and then releases the thread. The SDK delivers
            // the init completion on its own, so that callback does not depend on this executor.
            executor.shutdown()
        }
    }

    @Deprecated("")
    fun loadInterstitial(
        activity: AppCompatActivity,
        adId: String,
        timeout: Long,
        callback: InterstitialCallback,
    ) {

        // A fresh ad object replaces the field on every call, even when the load below is skipped.
        // A later showInterstitial then finds an initialized but unloaded ad and goes down its
        // not-ready path.
        interstitialAd = MaxInterstitialAd(adId, activity)

        if (enableAds && isNetworkConnected(activity)) {
            val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
                callback.onInterstitialLoadFail("SDK not Initialized")
                return
            }
            // The load listener is attached before loadAd so that no load event is missed.
            interstitialAd.setListener(LoadInterstitialListener(callback))
            interstitialAd.loadAd()


            // Runs in the activity's lifecycleScope, so the timeout check is cancelled if the
            // activity is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                checkInterstitialTimeout(timeout, callback)
            }
        } else {
            // The offline and ads-off case is reported as a load failure with the reason "null".
            callback.onInterstitialLoadFail("null")

        }
    }

    @Deprecated("")
    fun showInterstitial(
        activity: AppCompatActivity,
        dialogShowTime: Long, callback: InterstitialCallback
    ) {

        // Here offline or disabled ads are reported as a normal close rather than a failure, so
        // the caller simply continues.
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onInterstitialClosed()
            return
        }

        // Reading through applovin_sdk acts as the init gate: while the SDK is null, this reports
        // "SDK not Initialized" and returns.
        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            callback.onInterstitialLoadFail("SDK not Initialized")
            return
        }
        // interstitialAd is lateinit: before any loadInterstitial or loadAndShowInterstitial call
        // it is not initialized, which is reported as a load failure.
        if (!::interstitialAd.isInitialized) {
            callback.onInterstitialLoadFail("null")
            return
        }
        // When the app-open helper is initialized and its resume flag is already off, this reports
        // a load failure. Otherwise the flag is cleared for the duration of the show.
        if (AppOpenUtils.getInstance().isInitialized()) {
            if (!AppOpenUtils.getInstance().isAppResumeEnabled) {
                callback.onInterstitialLoadFail("isAppResumeEnabled")
                return
            }
            if (AppOpenUtils.getInstance().isInitialized()) {
                AppOpenUtils.getInstance().isAppResumeEnabled = false
            }
        }

        // Avoid backlog event when user double clicked
        if (System.currentTimeMillis() - 1000 < lastTimeCallInterstitial) {
            return
        }
        lastTimeCallInterstitial = System.currentTimeMillis()

        if (!enableAds) {
            if (AppOpenUtils.getInstance().isInitialized()) {
                AppOpenUtils.getInstance().isAppResumeEnabled = true
            }
            callback.onInterstitialLoadFail("\"isNetworkConnected\"")
            return
        }
        // Each revenue event goes both to the caller and to AdjustUtils.
        interstitialAd.setRevenueListener { ad ->
            callback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }

        // Replaces the load listener attached earlier, so events from here on go to
        // ApplovinInterstitialListener with this activity.
        interstitialAd.setListener(ApplovinInterstitialListener(activity, callback))
        // isReady decides the path: a loaded ad is shown behind the loading dialog for
        // dialogShowTime, and anything else goes to showInterstitialLoadFailed.
        if (interstitialAd.isReady) {
            activity.lifecycleScope.launch {
                showInterstitialWithDialog(dialogShowTime, activity)
            }
        } else {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                showInterstitialLoadFailed(callback)
            }
        }
    }

    /**
     * Holder-based load. The InterHolder carries the ad unit id and keeps the ad object, so the
     * caller decides how long a preloaded ad lives.
     */
    fun loadInterstitial(
        context: Context,
        interHolder: InterHolder,
        callback: InterstitialCallbackNew
    ) {
        // A holder that already has an ad is left alone and no callback fires. The caller must
        // clear the holder before it can reload.
        if (interHolder.getInter() != null) {
            Log.d("===AdsInter", "Inter not null")
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            callback.onInterstitialLoadFail("SDK not Initialized")
            return
        }


        // Any Context will do. The ad is stored before the network check, so the early return above
        // applies even when the load below is skipped.
        interHolder.setInter(MaxInterstitialAd(interHolder.getAdsId(), context))

        if (enableAds && isNetworkConnected(context)) {
            // The check flag marks a load in progress. showInterstitial reads it to choose between
            // showing now and waiting through showInterstitialAfterDelay.
            interHolder.setCheck(true)

            interHolder.getInter()!!.setListener(LoadInterstitialHolderListener(callback, interHolder))
            interHolder.getInter()?.loadAd()
        } else {
            // Offline or disabled ads are reported as a close, not a load failure.
            callback.onInterstitialClosed()
        }
    }

    /**
     * Holder-based show. It uses the ad stored in the InterHolder, so loadInterstitial with the
     * same holder should have run first.
     */
    fun showInterstitial(
        activity: AppCompatActivity,
        dialogShowTime: Long,
        interHolder: InterHolder,
        callback: InterstitialCallbackNew
    ) {
        // Unlike the deprecated overload, this one reports offline or disabled ads as a load
        // failure.
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onInterstitialLoadFail("null")
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            callback.onInterstitialLoadFail("SDK not Initialized")
            return
        }
        if (AppOpenUtils.getInstance().isInitialized()) {
            if (!AppOpenUtils.getInstance().isAppResumeEnabled) {
                callback.onInterstitialLoadFail("isAppResumeEnabled")
                return
            }
            if (AppOpenUtils.getInstance().isInitialized()) {
                AppOpenUtils.getInstance().isAppResumeEnabled = false
            }
        }

        if (!enableAds) {
            if (AppOpenUtils.getInstance().isInitialized()) {
                AppOpenUtils.getInstance().isAppResumeEnabled = true
            }
            callback.onInterstitialLoadFail("\"isNetworkConnected\"")

            return
        }
        // The safe call means a holder with no ad gets no revenue listener; the show path below
        // then goes through the not-ready branch.
        interHolder.getInter()?.setRevenueListener { ad ->
            callback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }
        // A false check flag means the load has already finished. Observers this activity had
        // registered on the holder's mutable are removed before showing directly.
        if (!interHolder.getCheck()) {
            interHolder.getMutable().removeObservers(activity)
            if (interHolder.getInter()?.isReady == true) {
                activity.lifecycleScope.launch {
                    ShowInterstitialCoroutine(activity, dialogShowTime, interHolder, callback).run()
                }
            } else {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    InterstitialNotReadyCoroutine(callback).run()
                }
            }
        } else {
            // The load is still running, so showing is handed to showInterstitialAfterDelay.
            activity.lifecycleScope.launch {
                showInterstitialAfterDelay(activity, dialogShowTime, interHolder, callback)
            }
        }
        // Launched on every path that reaches this point, in parallel with the show or wait
        // coroutine above.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            checkInterstitialTimeout(interHolder, activity, callback)
        }
    }

    /**
     * Loads and shows in one step, using only the holder's ad unit id. The ad is stored in the
     * shared interstitialAd field, not in the holder.
     */
    fun loadAndShowInterstitial(
        activity: AppCompatActivity, interHolder: InterHolder,
        callback: InterstitialCallback,
    ) {
        // Offline or disabled ads are reported as a close here, before any dialog is shown.
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onInterstitialClosed()
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            callback.onInterstitialLoadFail("SDK not Initialized")
            return
        }
        // The loading dialog is shown before the load starts. The resume-off and offline branches
        // below dismiss it.
        dialogLoading(activity)

        // A new ad object replaces the shared field and starts loading before the resume-flag
        // check below. The early returns that follow leave that load running.
        interstitialAd = MaxInterstitialAd(interHolder.getAdsId(), activity)
        interstitialAd.loadAd()

        // If the app-open helper is initialized but its resume flag is already off, the dialog is
        // closed and a failure is reported. Otherwise the flag is switched off for the show.
        if (AppOpenUtils.getInstance().isInitialized()) {
            if (!AppOpenUtils.getInstance().isAppResumeEnabled) {
                dismissLoadingDialog()
                callback.onInterstitialLoadFail("isAppResumeEnabled")
                return
            }
            if (AppOpenUtils.getInstance().isInitialized()) {
                AppOpenUtils.getInstance().isAppResumeEnabled = false
            }
        }

        // Stamps the call time. This method has no double-tap check of its own, but the stamp
        // blocks a deprecated showInterstitial or showRewarded call made within the next second.
        lastTimeCallInterstitial = System.currentTimeMillis()

        // Connectivity is queried again here. If it dropped since the first check, the resume flag
        // and the showing flag are restored before the failure is reported.
        if (!enableAds || !isNetworkConnected(activity)) {
            Log.e("isNetworkConnected", "1" + AppOpenUtils.getInstance().isAppResumeEnabled)
            dismissLoadingDialog()
            Log.e("isNetworkConnected", "2" + AppOpenUtils.getInstance().isAppResumeEnabled)
            if (AppOpenUtils.getInstance().isInitialized()) {
                AppOpenUtils.getInstance().isAppResumeEnabled = true
                Log.e("isNetworkConnected", "3" + AppOpenUtils.getInstance().isAppResumeEnabled)
                Log.e("isAppResumeEnabled", "3" + AppOpenUtils.getInstance().isAppResumeEnabled)
            }
            Log.e("isNetworkConnected", "4" + AppOpenUtils.getInstance().isAppResumeEnabled)
            isInterstitialAdShowing = false
            Log.e("isNetworkConnected", "5" + AppOpenUtils.getInstance().isAppResumeEnabled)
            callback.onInterstitialLoadFail("isNetworkConnected")
            return
        }
        // On this path revenue goes only to the caller's callback.
        interstitialAd.setRevenueListener { ad ->
            callback.onAdRevenuePaid(ad)
        }

        // From here on, LoadAndShowInterstitialListener receives this ad's load and display
        // events.
        interstitialAd.setListener(LoadAndShowInterstitialListener(callback))
    }

    /**
     *  Banner Ads
     * @param activity Activity
     */
    fun showBanner(
        activity: AppCompatActivity,
        bannerContainer: ViewGroup,
        adId: String,
        callback: BannerCallback,
    ) {

        // Offline or disabled ads are reported with an empty reason string.
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onBannerLoadFail("")
            return
        }
        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            callback.onBannerLoadFail("SDK not Initialized")

            return
        }

        try {
            // Clears any previous banner or placeholder so the indexes used below start from an
            // empty container.
            bannerContainer.removeAllViews()
        } catch (e: Exception) {
        }

        // Each call builds a new banner for the given ad unit and overwrites the field.
        banner = MaxAdView(adId, activity)

        // Example: 50 dp on a screen with density 2.0 gives 100 px. The banner takes the full
        // width at this fixed height.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, 50)

        banner?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
        // Set local extra parameter to enable adaptive banner for this ad
        banner?.setExtraParameter("adaptive_banner", "true")

        val shimmer =
            activity.layoutInflater.inflate(R.layout.banner_shimmer_layout, null, false)
        try {
            // The shimmer goes in at index 0 and the banner at index 1. Both views and the
            // container go to ApplovinBannerListener.
            bannerContainer.addView(shimmer, 0)
            bannerContainer.addView(banner, 1)
        } catch (e: Exception) {
        }

        // The shimmer layout must contain a ShimmerFrameLayout with this id, or findViewById
        // returns null and startShimmer throws.
        val container = shimmer.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        container.startShimmer()


        banner?.setRevenueListener { ad ->
            callback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }

        // The listener gets the shimmer, the container and the placeholder view, so that it can
        // react to the load result.
        banner?.setListener(ApplovinBannerListener(container, bannerContainer, shimmer, callback))
        banner?.loadAd()
    }



    /**
     *   Rewarded Ads
     * @param activity Activity
     */
    fun showRewarded(
        activity: AppCompatActivity,
        dialogShowTime: Long,
        callback: RewardCallback,
    ) {
        // Offline or disabled ads are reported as a close, so the caller continues without a
        // reward.
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onRewardClosed()
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            callback.onRewardLoadFail("SDK not Initialized")
            return
        }


        // rewardAd is lateinit, so loadRewarded must have run first; before it, this reports a
        // load failure.
        if (!::rewardAd.isInitialized) {
            callback.onRewardLoadFail("null")
            return
        }
        if (AppOpenUtils.getInstance().isInitialized()) {
            if (!AppOpenUtils.getInstance().isAppResumeEnabled) {
                callback.onRewardLoadFail("isAppResumeEnabled")
                return
            }
            if (AppOpenUtils.getInstance().isInitialized()) {
                AppOpenUtils.getInstance().isAppResumeEnabled = false
            }
        }

        // Avoid backlog event when user double clicked
        if (System.currentTimeMillis() - 1000 < lastTimeCallInterstitial) {
            return
        }
        lastTimeCallInterstitial = System.currentTimeMillis()

        if (!enableAds) {
            if (AppOpenUtils.getInstance().isInitialized()) {
                AppOpenUtils.getInstance().isAppResumeEnabled = true
            }
            callback.onRewardLoadFail("\"isNetworkConnected\"")
            return
        }
        // Each revenue event goes both to the caller and to AdjustUtils.
        rewardAd.setRevenueListener { ad ->
            callback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }

        // Replaces the load listener from loadRewarded, so events from here on go to
        // RewardedAdListener with this activity.
        rewardAd.setListener(RewardedAdListener(activity, callback))
        // A ready ad is shown behind the loading dialog. Otherwise showRewardedFailed reports the
        // failure on the main thread.
        if (rewardAd.isReady) {
            activity.lifecycleScope.launch {
                showRewardedDialog(dialogShowTime, activity)
            }
        } else {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                showRewardedFailed(callback)
            }
        }
    }


    fun loadRewarded(
        activity: AppCompatActivity,
        adId: String,
        timeout: Long,
        callback: RewardCallback,
    ) {
        // The SDK is checked before rewardAd is assigned, so with no SDK the field stays
        // uninitialized and showRewarded later fails its isInitialized check.
        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            callback.onRewardLoadFail("SDK not Initialized")
            return
        }

        // Assigned even when the load below is skipped for being offline or disabled.
        rewardAd = MaxRewardedAd.getInstance(adId,activity)


        if (enableAds && isNetworkConnected(activity)) {
            rewardAd.setListener(ApplovinRewardedListener(callback))
            rewardAd.loadAd()

            // Bound to the activity's lifecycleScope, so the timeout check stops if the activity
            // is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                checkRewardLoaded(timeout, callback)
            }
        } else {
            // Offline or disabled ads are reported as a close rather than a load failure.
            callback.onRewardClosed()
        }
    }

    @Deprecated("")
    fun loadAndGetNative(
        activity: Activity,
        adId: String,
        adCallback: NativeCallback,
    ) {
        if (!enableAds || !isNetworkConnected(activity)) {
            adCallback.onAdFail("No internet")
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            adCallback.onAdFail("SDK not Initialized")

            return
        }


        // Overwrites the shared loader field on every call; a previous loader is not destroyed
        // here.
        nativeAdLoader = MaxNativeAdLoader(adId, activity)
        nativeAdLoader.setRevenueListener { ad ->
            adCallback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }

        nativeAdLoader.setNativeAdListener(LoadAndGetNativeListener(adCallback))
        nativeAdLoader.loadAd()
    }

    @Deprecated("")
    fun loadAndShowNative(
        activity: Activity,
        adId: String,
        nativeAdContainer: ViewGroup,
        size: AdNativeSize,
        adCallback: NativeCallback,
    ) {
        if (!enableAds || !isNetworkConnected(activity)) {
            adCallback.onAdFail("no inter net or disable ads")
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            adCallback.onAdFail("no inter net or disable ads")
            return
        }
        nativeAdLoader = MaxNativeAdLoader(adId, activity)
        // MEDIUM selects the medium placeholder, and any other size selects the small one.
        val shimmer: View = if (size == AdNativeSize.MEDIUM) {
            activity.layoutInflater.inflate(R.layout.layoutnative_loading_medium, null, false)
        } else {
            activity.layoutInflater.inflate(R.layout.layoutnative_loading_small, null, false)
        }

        try {

            // The placeholder goes in at index 0 without clearing the container first, so any
            // existing children stay after it.
            nativeAdContainer.addView(shimmer, 0)
        } catch (e: Exception) {
        }

        // Both placeholder layouts must contain a ShimmerFrameLayout with this id, or startShimmer
        // throws on null.
        val container = shimmer.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        container.startShimmer()


        nativeAdLoader.setRevenueListener { ad ->
            adCallback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }
        nativeAdLoader.setNativeAdListener(
            LoadAndShowNativeListener(
                container,
                nativeAdContainer,
                adCallback
            )
        )
        nativeAdLoader.loadAd()
    }

    /**
     * Same flow as the holder-based loadAndShowNative, but it also passes the activity and the
     * layout resource id to its listener.
     */
    fun loadAndShowNativeWithLayout(
        activity: Activity,
        nativeHolder: NativeHolder,
        layoutCustomNativeAd: Int,
        view: ViewGroup,
        size: AdNativeSize,
        adCallback: NativeCallback,
    ) {
        if (!enableAds || !isNetworkConnected(activity)) {
            adCallback.onAdFail("No internet")
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            adCallback.onAdFail("SDK not Initialized")
            return
        }

        // The loader is kept in the caller's NativeHolder rather than in the shared field, so each
        // holder owns its own loader.
        nativeHolder.setNativeAdLoader(MaxNativeAdLoader(nativeHolder.getAdsId(), activity))


        try {
            // The container is cleared first, so the placeholder added below is its only child.
            view.removeAllViews()
        } catch (e: Exception) {
        }

        val shimmer: View = if (size == AdNativeSize.MEDIUM) {
            activity.layoutInflater.inflate(R.layout.layoutnative_loading_medium, null, false)
        } else {
            activity.layoutInflater.inflate(R.layout.layoutnative_loading_small, null, false)
        }

        try {

            view.addView(shimmer, 0)
        } catch (e: Exception) {
        }

        val container = shimmer.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        container.startShimmer()


        nativeHolder.getNativeAdLoader()?.setRevenueListener { ad ->
            adCallback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }
        // The safe calls depend on the holder returning the loader set just above.
        nativeHolder.getNativeAdLoader()?.setNativeAdListener(
            LoadAndShowNativeWithLayoutListener(
                nativeHolder,
                activity,
                layoutCustomNativeAd,
                container,
                view,
                adCallback
            )
        )
        nativeHolder.getNativeAdLoader()?.loadAd()
    }

    fun loadAndShowNative(
        activity: Activity,
        nativeHolder: NativeHolder,
        view: ViewGroup,
        size: AdNativeSize,
        adCallback: NativeCallback,
    ) {
        if (!enableAds || !isNetworkConnected(activity)) {
            adCallback.onAdFail("No internet")
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            adCallback.onAdFail("SDK not Initialized")
            return
        }

        // The holder gets a new loader on every call, replacing any it had before.
        nativeHolder.setNativeAdLoader(MaxNativeAdLoader(nativeHolder.getAdsId(), activity))


        try {
            view.removeAllViews()
        } catch (e: Exception) {
        }

        val shimmer: View = if (size == AdNativeSize.MEDIUM) {
            activity.layoutInflater.inflate(R.layout.layoutnative_loading_medium, null, false)
        } else {
            activity.layoutInflater.inflate(R.layout.layoutnative_loading_small, null, false)
        }

        try {

            view.addView(shimmer, 0)
        } catch (e: Exception) {
        }

        val container = shimmer.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        container.startShimmer()


        nativeHolder.getNativeAdLoader()?.setRevenueListener { ad ->
            adCallback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }
        // LoadAndShowNativeHolderListener receives the shimmer, holder and container, so the load
        // result can be applied to them.
        nativeHolder.getNativeAdLoader()?.setNativeAdListener(
            LoadAndShowNativeHolderListener(
                container,
                nativeHolder,
                view,
                adCallback
            )
        )
        nativeHolder.getNativeAdLoader()?.loadAd()
    }

    /**
     * Preloads a native ad into the holder without showing it; showNative later renders it or
     * waits for it.
     */
    fun loadNative(
        context: Context,
        nativeHolder: NativeHolder,
        adCallback: NativeCallback,
    ) {
        // Connectivity is checked before the holder, so an offline call reports onAdFail even when
        // the holder already has a loader.
        if (!enableAds || !isNetworkConnected(context)) {
            adCallback.onAdFail("No internet")
            return
        }
        // A holder that already has a loader is skipped with no callback. This method never clears
        // the loader, so only the first call per holder loads.
        if (nativeHolder.getNativeAdLoader() != null) {
            Log.d("===AdsInter", "Native not null")
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            adCallback.onAdFail("SDK not Initialized")
            return
        }
        // Marks the holder as loading before the loader exists. showNative uses this flag to
        // choose between rendering now and observing for the result.
        nativeHolder.setLoad(true)
        nativeHolder.setNativeAdLoader(MaxNativeAdLoader(nativeHolder.getAdsId(), context))
        nativeHolder.getNativeAdLoader()?.setRevenueListener { ad ->
            adCallback.onAdRevenuePaid(ad)
            AdjustUtils.postRevenueAdjustMax(ad);
        }
        // ApplovinNativeLoadListener gets the holder, so the load result can be recorded there.
        nativeHolder.getNativeAdLoader()?.setNativeAdListener(ApplovinNativeLoadListener(nativeHolder, adCallback))
        nativeHolder.getNativeAdLoader()?.loadAd()
    }

    /**
     * Shows the native ad kept in the holder, after loadNative has been called with the same
     * holder.
     */
    fun showNative(
        view: ViewGroup,
        activity: Activity,
        nativeHolder: NativeHolder,
        layoutCustomNativeAd: Int,
        size: AdNativeSize,
        callback: NativeCallback,
    ) {
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onAdFail("No internet")
            return
        }

        val isVerbose = applovin_sdk?.settings?.isVerboseLoggingEnabled ?: run {
            callback.onAdFail("SDK not Initialized")
            return
        }
        // The ad view is built first, because every branch below uses it: the expiry reload, the
        // direct render and the observer.
        val nativeAdView = createNativeAdView(activity, layoutCustomNativeAd)
        // This checks the holder's stored ad. An expired ad is destroyed and reloaded, and
        // NativeAdListener takes over from there.
        val nativeAd = nativeHolder.getNative()
        // Only a stored ad whose inner native ad reports isExpired goes down this path. A missing
        // ad falls through to the checks below.
        if (nativeAd != null && nativeAd.nativeAd != null && true == nativeAd.nativeAd?.isExpired) {
            Log.d("==Applovin", "isExpired")
            nativeHolder.getNativeAdLoader()?.destroy(nativeAd)
            nativeHolder.getNativeAdLoader()?.setNativeAdListener(
                NativeAdListener(
                    nativeHolder,
                    callback,
                    nativeAdView
                )
            )
            nativeHolder.getNativeAdLoader()?.loadAd()
            return
        }

        // A false load flag means loading has finished, so the stored ad is rendered at once or a
        // failure is reported.
        if (!nativeHolder.isLoad()) {
            if (nativeHolder.getNative() != null) {
                Log.d("==Applovin", "Load")
                // The ad is rendered into the new view before the container's contents are
                // replaced with it.
                nativeHolder.getNativeAdLoader()?.render(nativeAdView, nativeHolder.getNative())
                try {
                    view.removeAllViews()
                    view.addView(nativeAdView)
                } catch (e: Exception) {
                }
                callback.onNativeAdLoaded(nativeHolder.getNative(), nativeAdView)
            } else {
                callback.onAdFail("NativeAd Null")
            }
        } else {
            // Still loading: a placeholder is shown and the result is delivered through the
            // holder's observable.
            val shimmer: View = if (size == AdNativeSize.MEDIUM) {
                activity.layoutInflater.inflate(R.layout.layoutnative_loading_medium, null, false)
            } else {
                activity.layoutInflater.inflate(R.layout.layoutnative_loading_small, null, false)
            }

            try {

                // The placeholder is added at index 0 without clearing the container, so the
                // container's earlier children remain after it.
                view.addView(shimmer, 0)
            } catch (e: Exception) {
            }

            val container = shimmer.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            container.startShimmer()


            // The cast requires an activity that is a LifecycleOwner, such as an
            // AppCompatActivity; any other activity throws ClassCastException here.
            nativeHolder.getNative_mutable()
                .observe(activity as LifecycleOwner, ApplovinObserverAdapter(NativeAdHandler(nativeHolder, nativeAdView, view, callback, container)))


            // The no-argument Handler uses the calling thread's Looper, so this method has to run
            // on a thread that has one, such as the main thread.
            Handler().postDelayed({
                // Example: if loading has finished after 3,000 ms but the holder has no ad,
                // onAdFail fires. If the load is still running at that moment, nothing is reported
                // here.
                if (!nativeHolder.isLoad() && nativeHolder.getNative() == null) {
                    callback.onAdFail("NativeAd null")
                }

            }, 3000)


        }
    }

    /**
     * The layout passed in must contain views with each id set below; the binder maps those views
     * to the ad's parts.
     */
    internal fun createNativeAdView(context: Context, layoutCustomNativeAd: Int): MaxNativeAdView {
        // Create the MaxNativeAdViewBinder - it's needed to bind View references to the MaxNativeAdView
        val binder = MaxNativeAdViewBinder.Builder(layoutCustomNativeAd)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setStarRatingContentViewGroupId(R.id.star_rating_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        // Create the ad view bound to the created ad view binder instance above
        return MaxNativeAdView(binder, context)
    }


    /**
     * Shows a full-screen, non-cancelable white dialog with a Lottie loading animation over the
     * given activity.
     */
    fun dialogLoading(activity: Activity) {
        // Each call creates a new dialog and overwrites the field, so an earlier dialog still on
        // screen is dismissed first.
        try {
            if (dialogFullScreen?.isShowing == true) dialogFullScreen?.dismiss()
        } catch (e: Exception) {
        }
        dialogFullScreen = Dialog(activity)
        dialogFullScreen?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogFullScreen?.setContentView(R.layout.dialog_full_screen)
        dialogFullScreen?.setCancelable(false)
        // A Dialog has a window once it is constructed, which is what the !! relies on.
        dialogFullScreen?.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialogFullScreen?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val imageView: LottieAnimationView? =
            dialogFullScreen?.findViewById(R.id.imageView3)
        imageView?.setAnimation(R.raw.gifloading)
        try {
            // The dialog is shown only while the activity is not finishing; otherwise it is
            // created but never shown.
            if (!activity.isFinishing && (dialogFullScreen != null && !dialogFullScreen!!.isShowing))
                dialogFullScreen?.show()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun dismissLoadingDialog() {
        // Posting to the main looper lets callers on any thread use this method.
        val handler = Handler(Looper.getMainLooper())
        // The 500 ms delay keeps the dialog up briefly. Whatever dialog the field holds when the
        // task runs is the one dismissed, including one created by dialogLoading during those 500
        // ms.
        handler.postDelayed({
            try {
                Log.d(TAG, "dismissAdDialog: ")
                if (dialogFullScreen != null && dialogFullScreen!!.isShowing)
                    dialogFullScreen!!.dismiss()
            } catch (e: Exception) {

            }
        }, 500) //the time is in miliseconds
    }

    fun isNetworkConnected(
        context: Context
    ): Boolean {
        // Reading network state needs the ACCESS_NETWORK_STATE permission in the manifest.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null active network, as in airplane mode, counts as not connected.
        val isConnected: Boolean = activeNetwork?.isConnected == true
        Log.e("isNetworkConnected", "0" + isConnected)
        return isConnected
    }

    /**
     * Callers implement this to learn when SDK init completes. onInitSuccessful is invoked from
     * the SDK's init completion, on the thread the SDK uses for it.
     */
    interface Initialization {
        fun onInitSuccessful()
    }
}
