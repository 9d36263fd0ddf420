/*
 * Exercises ApplovinUtils' public calls and listener classes inside Robolectric, recording every
 * callback as a short string in log. The single object cb implements every callback interface, so
 * each check reads the ordered outcome with take(), which also clears the log. initSdk() must come
 * before calls that need the SDK; it blocks until the init callback arrives. idle() advances the
 * paused main looper in virtual milliseconds, which is how delayed dismissals and timeouts are
 * reached. fake() builds interface proxies, such as ad, a MaxAd whose native ad is titled "Hi".
 */
package com.brivebex.ads

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivebex.ads.callback_applovin.*
import com.brivebex.ads.utils.InterHolder
import com.brivebex.ads.utils.NativeHolder
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ApplovinUtilsTest {
    private val log = mutableListOf<String>()
    /**
     * Strings name the kind of outcome, not the ad type: interstitial and rewarded both log
     * "ready", so checks rely on call order.
     */
    private val cb = object : BannerCallback, InterstitialCallback, InterstitialCallbackNew, NativeCallback, RewardCallback {
        override fun onBannerLoadFail(error: String) { log += "fail:$error" }
        override fun onBannerShowSucceed() { log += "shown" }
        override fun onInterstitialReady() { log += "ready" }
        override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) { log += "ready" }
        override fun onInterstitialClosed() { log += "closed" }
        override fun onInterstitialLoadFail(error: String) { log += "fail:$error" }
        override fun onInterstitialShowSucceed() { log += "shown" }
        // The title tells the tests which ad arrived, for example "native:Hi".
        override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) { log += "native:${nativeAd?.nativeAd?.title}" }
        override fun onAdFail(error: String) { log += "fail:$error" }
        override fun onRewardReady() { log += "ready" }
        override fun onRewardClosed() { log += "closed" }
        override fun onRewardLoadFail(error: String) { log += "fail:$error" }
        override fun onRewardShowSucceed() { log += "shown" }
        override fun onUserRewarded() { log += "rewarded" }
        // Revenue is not logged, so no expected list contains it.
        override fun onAdRevenuePaid(ad: MaxAd) {}
    }
    private val a by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val box by lazy { FrameLayout(a) }
    private val u = ApplovinUtils
    private val layout = R.layout.native_custom_ad_view
    /**
     * With ms = 0 it runs only tasks already due, without moving the clock.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Returns a copy of the log and empties it for the next check.
     */
    private fun take() = log.toList().also { log.clear() }
    /**
     * Checks presence only; order and other entries are ignored, and the log is emptied.
     */
    private fun saw(s: String) = assertTrue(take().contains(s))
    /**
     * Every method of T answers f(method name), which is null by default. equals is identity and
     * hashCode is 0, so the proxy compares correctly in assertSame and collections.
     */
    private inline fun <reified T> fake(crossinline f: (String) -> Any? = { null }) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { p, m, x ->
            if (m.name == "equals") p === x[0] else if (m.name == "hashCode") 0 else f(m.name) } as T
    /**
     * Only getNativeAd answers; every other MaxAd method returns null.
     */
    private val ad = fake<MaxAd> { if (it == "getNativeAd") MaxNativeAd(MaxNativeAd.Builder().setTitle("Hi")) else null }

    /**
     * Resets the static state that the tests change: the resume flag and the interstitial call
     * time.
     */
    @Before fun reset() {
        AppOpenUtils.getInstance().isAppResumeEnabled = true
        u.lastTimeCallInterstitial = 0
    }

    private fun initSdk(debug: Boolean = false) {
        var done = false
        u.initApplovin(a.application, "k".repeat(86), debug, true, object : ApplovinUtils.Initialization {
            override fun onInitSuccessful() { done = true } })
        // Polls up to 1500 times with 20 ms sleeps, about 30 s of real time, idling the looper
        // each time so the posted init callback can run. It stops as soon as done is set.
        for (i in 1..1500) { if (done) break; Thread.sleep(20); idle() }
        assertTrue(done)
        assertNotNull(u.applovin_sdk)
    }

    /** Each public call once; the lists below give their ends in this order. */
    private fun callEach() {
        u.showBanner(a, box, "b", cb)
        u.loadInterstitial(a, "i", 100, cb)
        u.showInterstitial(a, 0, cb)
        u.loadInterstitial(a, InterHolder("i"), cb)
        u.showInterstitial(a, 0, InterHolder("i"), cb)
        u.loadAndShowInterstitial(a, InterHolder("i"), cb)
        u.loadRewarded(a, "r", 100, cb)
        u.showRewarded(a, 0, cb)
        u.loadAndGetNative(a, "n", cb)
        u.loadAndShowNative(a, "n", box, AdNativeSize.SMALL, cb)
        u.loadAndShowNative(a, NativeHolder("n"), box, AdNativeSize.SMALL, cb)
        u.loadAndShowNativeWithLayout(a, NativeHolder("n"), layout, box, AdNativeSize.SMALL, cb)
        u.loadNative(a, NativeHolder("n"), cb)
        u.showNative(box, a, NativeHolder("n"), layout, AdNativeSize.SMALL, cb)
        // The 100 ms load timeouts passed above fall within these 200 ms.
        idle(200)
    }

    @Test fun withoutSdkEachCallReportsNotInitialized() {
        u.applovin_sdk = null
        // The default shadow network is connected, so the failures below come from the missing
        // SDK, not from connectivity.
        assertTrue(u.isNetworkConnected(a))
        callEach()
        val n = "fail:SDK not Initialized"
        // Fourteen entries in callEach order. The tenth call, loadAndShowNative with a unit id,
        // reports the network or ads message; every other call reports the missing SDK.
        assertEquals(List(9) { n } + "fail:no inter net or disable ads" + List(4) { n }, take())
    }

    @Test fun offlineEachCallEndsAtOnce() {
        initSdk()
        shadowOf(a.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(u.isNetworkConnected(a))
        callEach()
        val n = "fail:No internet"
        // Entries follow callEach order. The banner fails with an empty message and the first load
        // with "null". Several interstitial and rewarded paths end in "closed" rather than a
        // failure, and the native calls report no internet, except loadAndShowNative with a unit
        // id.
        assertEquals(listOf("fail:", "fail:null", "closed", "closed", "fail:null", "closed", "closed", "closed", n,
            "fail:no inter net or disable ads", n, n, n, n), take())
    }

    @Test fun withSdkUnfilledLoadsTimeOutAndShowsReportNotReady() {
        initSdk()
        // The SDK's own load failures (no network here) may come in between, so only presence is checked.
        u.loadInterstitial(a, "i", 300, cb); idle(300)
        // The rewarded load below times out with this same message.
        saw("fail:!IronSource.isInterstitialReady()")
        u.showInterstitial(a, 0, cb); idle()
        saw("fail:error")
        u.loadRewarded(a, "r", 300, cb); idle(300)
        saw("fail:!IronSource.isInterstitialReady()")
        u.lastTimeCallInterstitial = 0
        u.showRewarded(a, 0, cb); idle()
        saw("fail:error")
        u.showInterstitial(a, 0, InterHolder("i"), cb); idle()
        saw("fail:interHolder.inter not ready")
    }

    @Test fun holderShowWaitsForTheLoadThenForTenSeconds() {
        initSdk()
        // A holder with an ad object and check set stands for a load still in progress, which the
        // show waits on.
        val h = InterHolder("i").apply { inter = MaxInterstitialAd("i", a); check = true }
        u.loadInterstitialFailed = false
        u.showInterstitial(a, 100, h, cb); idle(200)
        // After 200 ms the loading dialog is up and nothing has been reported yet.
        assertTrue(u.dialogFullScreen!!.isShowing)
        assertEquals(listOf<String>(), take())
        // The load ends with an ad that is still not ready (no fill here): the wait ends once.
        LoadInterstitialHolderListener(cb, h).onAdLoaded(ad); idle(600)
        // One "ready" from the load listener, then one failure because the ad is still not ready,
        // and the dialog is gone.
        assertEquals(listOf("ready", "fail:inter not ready"), take())
        assertFalse(u.dialogFullScreen!!.isShowing)
        // A further 10 s adds nothing: the 10 s check does not report a second time.
        idle(10_000)
        assertEquals(listOf<String>(), take())
        // No load result at all: the 10 s check ends the wait.
        val h2 = InterHolder("i").apply { inter = MaxInterstitialAd("i", a); check = true }
        u.loadInterstitialFailed = false
        u.showInterstitial(a, 100, h2, cb); idle(9_000)
        assertEquals(listOf<String>(), take())
        // 9000 + 1600 = 10600 ms after the show, which is past the 10 s check, so the wait ends
        // with one failure.
        idle(1_600)
        assertEquals(listOf("fail:inter not ready"), take())
        assertFalse(u.dialogFullScreen!!.isShowing)
        // The failed wait clears the holder's ad and leaves the resume flag on.
        assertNull(h2.inter)
        assertTrue(AppOpenUtils.getInstance().isAppResumeEnabled)
    }

    @Test fun listenersShowTheAdTheSdkHandsIn() {
        initSdk()
        // banner: the shimmer goes when the ad loads
        u.showBanner(a, box, "b", cb)
        val shimmer = box.getChildAt(0)
        // The listener is built by hand around the shimmer that showBanner put in box, and called
        // as the SDK would call it.
        ApplovinBannerListener(shimmer.findViewById(R.id.shimmer_view_container), box, shimmer, cb).run {
            onAdLoaded(ad); onAdDisplayed(ad) }
        assertEquals(listOf("shown"), take())
        // Box ends with the MaxAdView alone; the shimmer is gone.
        assertTrue(box.childCount == 1 && box.getChildAt(0) is MaxAdView)
        // native holder: a show made while loading waits behind a shimmer for the loaded ad
        val h = NativeHolder("n")
        u.loadNative(a, h, cb)
        u.showNative(box, a, h, layout, AdNativeSize.MEDIUM, cb)
        assertNotNull(box.findViewById(R.id.shimmer_view_container))
        ApplovinNativeLoadListener(h, cb).onNativeAdLoaded(null, ad)
        // Two entries, one for the load and one for the show that was waiting on it.
        assertEquals(listOf("native:Hi", "native:Hi"), take())
        assertTrue(box.childCount == 1 && box.getChildAt(0) is MaxNativeAdView)
        assertSame(ad, h.native)
        // The holder keeps the loaded ad and is no longer marked as loading.
        assertFalse(h.isLoad)
        // rewarded: ready, shown, reward, closed, with the full-screen flag on while it shows
        ApplovinRewardedListener(cb).onAdLoaded(ad)
        RewardedAdListener(a, cb).run {
            // The full-screen flag is on while the rewarded ad shows and off again after
            // onAdHidden.
            onAdDisplayed(ad); assertTrue(u.isInterstitialAdShowing)
            onUserRewarded(ad, fake<MaxReward>()); onAdHidden(ad) }
        assertEquals(listOf("ready", "shown", "rewarded", "closed"), take())
        assertFalse(u.isInterstitialAdShowing)
    }

    @Test fun loadingDialogPlaysAnimationUntilDismissedHalfASecondLater() {
        u.dialogLoading(a)
        val d = u.dialogFullScreen!!
        val anim = d.findViewById<LottieAnimationView>(R.id.imageView3)
        // Lottie loads its composition asynchronously; this polls up to 500 times at 10 ms
        // intervals.
        for (i in 1..500) { if (anim.composition != null) break; Thread.sleep(10); idle() }
        assertNotNull(anim.composition)
        // Back does not close the loading dialog.
        d.onBackPressed()
        assertTrue(d.isShowing)
        // Dismissal is delayed by 500 ms: the dialog is still up at 499 ms and gone at 500.
        u.dismissLoadingDialog(); idle(499)
        assertTrue(d.isShowing)
        idle(1)
        assertFalse(d.isShowing)
    }

    /**
     * Debug mode must still reach onInitSuccessful within initSdk's polling.
     */
    @Test fun debugInitWithoutPlayServicesStillCallsBack() = initSdk(debug = true)

    @Test fun resumeOffInterstitialShowsReportAFailureAndCloseTheirDialog() {
        initSdk()
        AppOpenUtils.getInstance().isAppResumeEnabled = false
        u.loadAndShowInterstitial(a, InterHolder("i"), cb)
        // The failure is reported at once, before any idling.
        assertEquals(listOf("fail:isAppResumeEnabled"), take())
        idle(500)
        // The dialog opened by loadAndShowInterstitial is closed within 500 ms.
        assertFalse(u.dialogFullScreen!!.isShowing)
        u.showInterstitial(a, 0, InterHolder("i"), cb)
        u.showInterstitial(a, 0, cb)
        assertEquals(listOf("fail:isAppResumeEnabled", "fail:isAppResumeEnabled"), take())
    }

    @Test fun showsBeforeAnyLoadFailAndAHolderLoadsFromTheAppContext() {
        initSdk()
        for (name in listOf("interstitialAd", "rewardAd"))
            // Clears the static ad fields so that no ad is left over from earlier tests in the
            // process. The names must match the fields in ApplovinUtils, or getDeclaredField
            // throws NoSuchFieldException.
            ApplovinUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        u.showInterstitial(a, 0, cb)
        u.showRewarded(a, 0, cb)
        assertEquals(listOf("fail:null", "fail:null"), take())
        val h = InterHolder("i")
        // An application context, not an activity, is enough for a holder load to create its ad.
        u.loadInterstitial(a.application, h, cb)
        assertNotNull(h.inter)
    }

    @Test fun expiredHolderAdIsReloadedNotShown() {
        initSdk()
        // setExpired marks the old native ad as expired.
        val expired = fake<MaxAd> { if (it == "getNativeAd") MaxNativeAd(MaxNativeAd.Builder().setTitle("Old")).apply { setExpired() } else null }
        val h = NativeHolder("n").apply { native = expired; nativeAdLoader = MaxNativeAdLoader("n", a) }
        u.showNative(box, a, h, layout, AdNativeSize.SMALL, cb); idle()
        // Nothing is added to box and no callback carries the old title.
        assertEquals(0, box.childCount)
        assertFalse(take().contains("native:Old"))
    }

    @Test fun loadingDialogClosesOnDisplayFailureAndWhenAnotherOpens() {
        // Only getCode answers, with -23.
        val error = fake<MaxError> { if (it == "getCode") -23 else null }
        for (listener in listOf(ShowInterstitialAdListener(a, cb, InterHolder("i")), ShowInterstitialAfterDelayListener(a, cb, InterHolder("i")))) {
            u.dialogLoading(a)
            listener.onAdDisplayFailed(ad, error); idle(500)
            assertFalse(u.dialogFullScreen!!.isShowing)
        }
        // Both listeners report a display failure with code -23 as "fail:23" and close the dialog.
        assertEquals(listOf("fail:23", "fail:23"), take())
        u.dialogLoading(a)
        val first = u.dialogFullScreen!!
        // Opening a second loading dialog dismisses the first.
        u.dialogLoading(a)
        assertFalse(first.isShowing)
        assertTrue(u.dialogFullScreen!!.isShowing)
    }
}
