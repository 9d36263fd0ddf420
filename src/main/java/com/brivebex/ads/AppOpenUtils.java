/*
 * A process-wide singleton that counts started activities through the lifecycle callbacks
 * registered in init. It treats a count that drops to zero as a trip to the background. When the
 * next activity starts, it loads and at once shows one app-open ad. It skips this when resume ads
 * are off, that activity's class is excluded, an ad is already in progress, or AdmobUtils has ads
 * disabled or no network. isShowingAd blocks a second request from the start of a load until that
 * ad is dismissed or fails to load.
 */
package com.brivebex.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows an app-open ad each time the app comes back to the foreground, while isAppResumeEnabled is on
 * and the activity it comes back to is not switched off with disableAppResumeWithActivity.
 * Application.onCreate calls init once; until then isInitialized is false and nothing is shown.
 */
public final class AppOpenUtils implements Application.ActivityLifecycleCallbacks {
    private static AppOpenUtils instance;

    /**
     * Matched on the exact runtime class, so excluding an activity does not exclude its
     * subclasses.
     */
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean isInitialized = false;
    private boolean isAppResumeEnabled = true;
    private String adUnitId;
    /**
     * Started minus stopped activities, so 0 means no activity of the app is visible.
     */
    private int startedActivities = 0;
    private boolean wentToBackground = false;
    private boolean isShowingAd = false;

    private AppOpenUtils() {}

    public static synchronized AppOpenUtils getInstance() {
        if (instance == null) instance = new AppOpenUtils();
        return instance;
    }

    public void init(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        // After registration, every later activity start and stop passes through the two counters
        // below.
        application.registerActivityLifecycleCallbacks(this);
        isInitialized = true;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public boolean isAppResumeEnabled() {
        return isAppResumeEnabled;
    }

    public void setAppResumeEnabled(boolean appResumeEnabled) {
        isAppResumeEnabled = appResumeEnabled;
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first activity started after all of the app's activities stopped means the app is back.
        if (startedActivities++ == 0 && wentToBackground) {
            // For example, when A stops (count 1→0, background) and then starts again (0→1), the
            // ad shows. The flag is cleared first, so the next activity start in the foreground
            // shows nothing.
            wentToBackground = false;
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A restart for a configuration change is not a trip to the background.
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) wentToBackground = true;
    }

    private void showAdIfAvailable(Activity activity) {
        // Each check returns before isShowingAd is set, so a skipped resume leaves no state
        // behind.
        if (!isAppResumeEnabled || isShowingAd || disabledActivities.contains(activity.getClass())
                || !AdmobUtils.INSTANCE.getEnableAds() || !AdmobUtils.INSTANCE.isNetworkConnected(activity)) {
            return;
        }
        isShowingAd = true;
        // Chooses the test unit in debug, in the same way AdmobUtils.adUnitId does.
        String adUnit = AdmobUtils.INSTANCE.isDebug()
                ? activity.getString(R.string.test_ads_admob_app_open_new) : adUnitId;
        AppOpenAd.load(activity, adUnit, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isShowingAd = false;
                    }
                });
                // Shown on the activity that triggered the resume as soon as the load returns,
                // with no timeout.
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isShowingAd = false;
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
