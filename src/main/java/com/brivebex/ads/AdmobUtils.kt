/*
 * Wraps the Google Mobile Ads SDK in one object whose enableAds, isDebug and timeOut fields are
 * set by initAdmob and read by every loader. Each public loader first checks enableAds and
 * connectivity. It then maps the caller's unit through adUnitId, which swaps in a test unit when
 * isDebug is on. Interstitial and native ads are kept in caller-owned holders: loadInterstitial
 * and loadNative fill them, while loadAndShowInterstitial and showNative read them. The holders'
 * isLoading flags let a show call answer or wait correctly while a load is still running. Banners
 * are built fresh on each call and replace whatever the container held.
 */
package com.brivebex.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.brivebex.ads.utils.admod.BannerHolderAdmob
import com.brivebex.ads.utils.admod.InterHolderAdmob
import com.brivebex.ads.utils.admod.NativeHolderAdmob
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Google Mobile Ads: interstitial, native, banner and collapsible banner. Every call ends in exactly one
 * of its callback's end calls (loaded/shown/dismissed or failed), so the caller's flow always goes on.
 */
object AdmobUtils {
    /** Set by initAdmob; until then every load fails, so no ad is requested before the app allows it. */
    var enableAds = false
    /** In debug, requests go to Google's test ad units instead of the given ones. */
    var isDebug = false
    /** How long loadAndShowInterstitial waits for its ad, in ms; 0 waits for the load's own answer. */
    var timeOut = 0L

    /**
     * The answers of loadInterstitial: onInterLoaded for a new or already cached ad, or
     * onInterFailed with the SDK message or the disabled/no-network text.
     */
    interface LoadInterCallback {
        /** isLoading: a load for this holder is already running, and interstitialAd is null. */
        fun onInterLoaded(interstitialAd: InterstitialAd?, isLoading: Boolean)
        fun onInterFailed(error: String)
        fun onPaid(adValue: AdValue?, adUnitAds: String?)
    }

    /**
     * The events of loadAndShowInterstitial, in order. onStartAction comes once the checks pass.
     * onInterLoaded comes only when a fresh load succeeds, not for a preloaded ad. onInterShowed
     * and onDismissedInter then come from the shown ad. onInterFailed takes the place of every
     * later step.
     */
    interface InterCallback {
        fun onStartAction()
        fun onDismissedInter()
        fun onInterShowed()
        fun onInterFailed(error: String)
        fun onInterLoaded()
        fun onPaid(adValue: AdValue?, adUnitAds: String?)
    }

    /**
     * Used by loadNative, loadNativeFullScreen and loadAndShowNative. onNativeClicked is forwarded
     * from the loader's AdListener.
     */
    interface NativeCallback {
        /** The ad is bound into its view. */
        fun onNativeLoaded()
        /** The ad has arrived. */
        fun onNativeReady(ad: NativeAd?)
        fun onNativeFailed(error: String)
        fun onNativeClicked()
        fun onPaid(adValue: AdValue?, adUnitAds: String?)
    }

    /**
     * Used by showNative and showNativeFullScreen, which never load themselves, so onNativeFailed
     * can also mean there was no cached or running load.
     */
    interface NativeCallbackSimple {
        /** The ad is bound into its view. */
        fun onNativeLoaded()
        fun onNativeFailed(error: String)
        fun onPaid(adValue: AdValue?, adUnitAds: String?)
    }

    interface BannerCallback {
        fun onBannerLoaded()
        fun onBannerFailed(error: String)
        fun onBannerClicked()
    }

    interface BannerCollapCallback {
        fun onBannerLoaded(adSize: AdSize)
        fun onBannerFailed(error: String)
        fun onBannerClicked()
        /**
         * Gives both the revenue value and the AdView that earned it, so the caller can tell
         * several banners apart.
         */
        fun onPaid(adValue: AdValue, mAdView: AdView)
    }

    /**
     * Must run before any loader, because enableAds starts false. The timeout is read only by
     * loadAndShowInterstitial.
     */
    fun initAdmob(context: Context, timeout: Long, isDebug: Boolean, isEnableAds: Boolean) {
        this.timeOut = timeout
        this.isDebug = isDebug
        enableAds = isEnableAds
        // Called without a completion listener, so the three fields above take effect at once,
        // whatever state the SDK's initialization is in.
        MobileAds.initialize(context)
    }

    /**
     * True only when an active network exists and reports connected; a null active network gives
     * false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    /**
     * testAdUnit is a string resource id. In debug the caller's unit is ignored completely and the
     * resource's text is returned instead.
     */
    internal fun adUnitId(context: Context, adUnit: String, testAdUnit: Int): String =
        if (isDebug) context.getString(testAdUnit) else adUnit

    /**
     * Preloads the holder's interstitial. A holder that already has one, or is loading one, answers
     * at once instead of loading again.
     */
    fun loadInterstitial(context: Context, interHolder: InterHolderAdmob, callback: LoadInterCallback) {
        if (!enableAds || !isNetworkConnected(context)) {
            callback.onInterFailed("No internet or ads disabled")
            return
        }
        // A cached ad wins over a running load. It is reported with isLoading false and left in
        // the holder for a later show call.
        interHolder.inter?.let {
            callback.onInterLoaded(it, false)
            return
        }
        // A second preload that arrives while the first is still in flight gets null with
        // isLoading true, and no second request is made.
        if (interHolder.isLoading) {
            callback.onInterLoaded(null, true)
            return
        }
        // Set before the request, so that any call arriving during the load takes the branch
        // above.
        interHolder.isLoading = true
        InterstitialAd.load(context, adUnitId(context, interHolder.ads, R.string.test_ads_admob_inter_id),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interHolder.isLoading = false
                    // Cached for loadAndShowInterstitial, which takes it out of the holder before
                    // showing it.
                    interHolder.inter = ad
                    callback.onInterLoaded(ad, false)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // The holder stays empty, so the next preload starts a new request.
                    interHolder.isLoading = false
                    callback.onInterFailed(error.message)
                }
            })
    }

    /**
     * Shows the holder's preloaded interstitial, or loads one (within timeOut) and shows it. Ends in
     * onDismissedInter after the ad closes, or in onInterFailed.
     */
    fun loadAndShowInterstitial(
        activity: AppCompatActivity,
        interHolder: InterHolderAdmob,
        callback: InterCallback,
        showLoadingDialog: Boolean
    ) {
        // This failure comes before onStartAction, so in this case the caller sees no start event.
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onInterFailed("No internet or ads disabled")
            return
        }
        callback.onStartAction()
        val preloaded = interHolder.inter
        if (preloaded != null) {
            // The ad is removed from the holder before it is shown, so a cached ad is shown at
            // most once and the next preload must fetch a new one.
            interHolder.inter = null
            showInterstitial(activity, interHolder, preloaded, callback)
            return
        }
        // The loading dialog covers only the fresh-load path; a preloaded ad is shown without it.
        if (showLoadingDialog) ApplovinUtils.dialogLoading(activity)
        val handler = Handler(Looper.getMainLooper())
        var isDone = false
        // end is the single teardown for the flag, the timer and the dialog. It is run by
        // whichever of timeout, load or failure comes first.
        val end = {
            isDone = true
            handler.removeCallbacksAndMessages(null)
            if (showLoadingDialog) ApplovinUtils.dismissLoadingDialog()
        }
        // With timeOut 0, the default, no timer is posted, and the wait lasts as long as the SDK
        // takes to answer.
        if (timeOut > 0) {
            handler.postDelayed({
                if (!isDone) {
                    end()
                    callback.onInterFailed("Time out")
                }
            }, timeOut)
        }
        InterstitialAd.load(activity, adUnitId(activity, interHolder.ads, R.string.test_ads_admob_inter_id),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // An ad that comes after the timeout is dropped: the caller has already gone on.
                    if (isDone) return
                    end()
                    callback.onInterLoaded()
                    // The freshly loaded ad is not stored in the holder; it goes straight to the
                    // screen.
                    showInterstitial(activity, interHolder, ad, callback)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    if (isDone) return
                    end()
                    callback.onInterFailed(error.message)
                }
            })
    }

    private fun showInterstitial(
        activity: Activity,
        interHolder: InterHolderAdmob,
        ad: InterstitialAd,
        callback: InterCallback
    ) {
        // Revenue is tagged with the holder's own unit, even when debug loaded a test unit.
        ad.setOnPaidEventListener { callback.onPaid(it, interHolder.ads) }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // App-resume ads are off while the interstitial is on screen, so two full-screen ads
            // never overlap.
            override fun onAdShowedFullScreenContent() {
                // The isInitialized check keeps this from touching AppOpenUtils before its init
                // has run.
                if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = false
                callback.onInterShowed()
            }

            override fun onAdDismissedFullScreenContent() {
                if (AppOpenUtils.getInstance().isInitialized) AppOpenUtils.getInstance().isAppResumeEnabled = true
                callback.onDismissedInter()
            }
        })
        ad.show(activity)
    }

    /** Preloads the holder's native ad; onNativeReady gives it. */
    fun loadNative(context: Context, nativeHolder: NativeHolderAdmob, callback: NativeCallback) {
        // The empty onReady leaves display to a later showNative, which finds the ad in the
        // holder.
        loadNativeAd(context, nativeHolder, R.string.test_ads_admob_native_id, null, callback) {}
    }

    /** Preloads a native ad for a full-screen template, its media in mediaAspectRatio (NativeAdOptions). */
    fun loadNativeFullScreen(
        context: Context,
        nativeHolder: NativeHolderAdmob,
        mediaAspectRatio: Int,
        callback: NativeCallback
    ) {
        val options = NativeAdOptions.Builder().setMediaAspectRatio(mediaAspectRatio).build()
        loadNativeAd(context, nativeHolder, R.string.test_ads_admob_native_full_screen_id, options, callback) {}
    }

    /** Loads a native ad and binds it into layout (a NativeAdView) in nativeAdContainer. */
    fun loadAndShowNative(
        activity: Activity,
        nativeHolder: NativeHolderAdmob,
        nativeAdContainer: ViewGroup,
        layout: Int,
        size: AdNativeSize,
        callback: NativeCallback
    ) {
        // onReady runs only after the holder is filled and onNativeReady has fired, so callers
        // hear that the ad arrived before it is bound.
        loadNativeAd(activity, nativeHolder, R.string.test_ads_admob_native_id, null, callback) { nativeAd ->
            bindNative(activity, nativeAdContainer, layout, nativeAd, { callback.onPaid(it, nativeHolder.ads) }) {
                // size decides whether the template shows the media view (MEDIUM) or leaves it out
                // (SMALL).
                NativeHelper.populateNativeAdView(nativeAd, it, size)
            }
            callback.onNativeLoaded()
        }
    }

    private fun loadNativeAd(
        context: Context,
        nativeHolder: NativeHolderAdmob,
        testAdUnit: Int,
        options: NativeAdOptions?,
        callback: NativeCallback,
        onReady: (NativeAd) -> Unit
    ) {
        if (!enableAds || !isNetworkConnected(context)) {
            callback.onNativeFailed("No internet or ads disabled")
            return
        }
        // showHolderNative reads this flag to choose between waiting on nativeMutable and failing
        // at once.
        nativeHolder.isLoading = true
        val builder = AdLoader.Builder(context, adUnitId(context, nativeHolder.ads, testAdUnit))
            .forNativeAd { nativeAd ->
                nativeHolder.isLoading = false
                nativeHolder.nativeAd = nativeAd
                callback.onNativeReady(nativeAd)
                // Posted after isLoading is cleared, so a waiting showHolderNative observer
                // accepts this value as the result of the running load.
                nativeHolder.nativeMutable.value = nativeAd
                onReady(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    nativeHolder.isLoading = false
                    callback.onNativeFailed(error.message)
                    // A null value tells a waiting observer that the load failed; the observer
                    // then reports onNativeFailed("NativeAd null").
                    nativeHolder.nativeMutable.value = null
                }

                override fun onAdClicked() {
                    callback.onNativeClicked()
                }
            })
        // Only loadNativeFullScreen passes options; the other loaders leave the SDK defaults.
        if (options != null) builder.withNativeAdOptions(options)
        builder.build().loadAd(AdRequest.Builder().build())
    }

    /** Binds the holder's native ad into layout in nativeAdContainer, waiting for it if it is still loading. */
    fun showNative(
        activity: Activity,
        nativeHolder: NativeHolderAdmob,
        nativeAdContainer: ViewGroup,
        layout: Int,
        size: AdNativeSize,
        callback: NativeCallbackSimple
    ) {
        showHolderNative(activity, nativeHolder, nativeAdContainer, layout, callback) { nativeAd, adView ->
            NativeHelper.populateNativeAdView(nativeAd, adView, size)
        }
    }

    /** As showNative, with the full-screen binding (every asset view required, media always shown). */
    fun showNativeFullScreen(
        activity: Activity,
        nativeHolder: NativeHolderAdmob,
        nativeAdContainer: ViewGroup,
        layout: Int,
        callback: NativeCallbackSimple
    ) {
        showHolderNative(activity, nativeHolder, nativeAdContainer, layout, callback) { nativeAd, adView ->
            NativeHelper.populateNativeAdView(nativeAd, adView)
        }
    }

    private fun showHolderNative(
        activity: Activity,
        nativeHolder: NativeHolderAdmob,
        nativeAdContainer: ViewGroup,
        layout: Int,
        callback: NativeCallbackSimple,
        populate: (NativeAd, NativeAdView) -> Unit
    ) {
        val show = { nativeAd: NativeAd ->
            bindNative(activity, nativeAdContainer, layout, nativeAd, { callback.onPaid(it, nativeHolder.ads) }) {
                populate(nativeAd, it)
            }
            callback.onNativeLoaded()
        }
        // There are three cases. A cached ad is shown at once, a running load is awaited, and with
        // neither the call fails without starting a load.
        val loaded = nativeHolder.nativeAd
        when {
            loaded != null -> show(loaded)
            nativeHolder.isLoading -> {
                // The activity must be a LifecycleOwner; the wait ends with the activity.
                nativeHolder.nativeMutable.observe(activity as LifecycleOwner, object : Observer<NativeAd?> {
                    override fun onChanged(value: NativeAd?) {
                        // A value left from an earlier load comes first; only the running load's result counts.
                        if (nativeHolder.isLoading) return
                        nativeHolder.nativeMutable.removeObserver(this)
                        // The observer removes itself after the first result of the running load,
                        // so a later load never binds into this container again.
                        if (value != null) show(value) else callback.onNativeFailed("NativeAd null")
                    }
                })
            }
            else -> callback.onNativeFailed("NativeAd null")
        }
    }

    private fun bindNative(
        activity: Activity,
        nativeAdContainer: ViewGroup,
        layout: Int,
        nativeAd: NativeAd,
        onPaid: (AdValue) -> Unit,
        populate: (NativeAdView) -> Unit
    ) {
        // Inflated with attachToRoot false, so the old ad stays visible until the new view is
        // fully populated and swapped in below.
        val adView = activity.layoutInflater.inflate(layout, nativeAdContainer, false) as NativeAdView
        // The impression, and so the paid event, happens when the ad is bound.
        nativeAd.setOnPaidEventListener { onPaid(it) }
        populate(adView)
        // The container is cleared first, so it always holds exactly one ad view.
        nativeAdContainer.removeAllViews()
        nativeAdContainer.addView(adView)
    }

    fun loadBanner(activity: Activity, bannerId: String, viewGroup: ViewGroup, callback: BannerCallback) {
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onBannerFailed("No internet or ads disabled")
            return
        }
        // A new AdView is built on each call; nothing is cached between banner loads.
        val adView = AdView(activity)
        adView.setAdUnitId(adUnitId(activity, bannerId, R.string.test_ads_admob_banner_id))
        // The standard fixed 320x50 dp banner size.
        adView.adSize = AdSize.BANNER
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                callback.onBannerLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onBannerFailed(error.message)
            }

            override fun onAdClicked() {
                callback.onBannerClicked()
            }
        })
        // The container is emptied before the request, so the slot stays blank until the new
        // banner draws or fails.
        viewGroup.removeAllViews()
        viewGroup.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun loadBannerCollap(
        activity: Activity,
        bannerHolder: BannerHolderAdmob,
        anchor: BannerCollapAnchor,
        viewGroup: ViewGroup,
        callback: BannerCollapCallback
    ) {
        if (!enableAds || !isNetworkConnected(activity)) {
            callback.onBannerFailed("No internet or ads disabled")
            return
        }
        val adView = AdView(activity)
        adView.setAdUnitId(adUnitId(activity, bannerHolder.ads, R.string.test_ads_admob_banner_collapsible_id))
        adView.adSize = AdSize.BANNER
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                callback.onBannerLoaded(adView.adSize)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onBannerFailed(error.message)
            }

            override fun onAdClicked() {
                callback.onBannerClicked()
            }
        })
        // The paid listener is set before loadAd, so the first impression's revenue is not missed.
        adView.setOnPaidEventListener { callback.onPaid(it, adView) }
        viewGroup.removeAllViews()
        viewGroup.addView(adView)
        val extras = Bundle()
        // The anchor's value, for example "bottom" for BOTTOM, goes into the extras bundle passed
        // to the AdMob adapter. Without this bundle the request is a plain banner.
        extras.putString("collapsible", anchor.value)
        adView.loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build())
    }
}
