// Stand-in for the Google Mobile Ads ad server that the real SDK (com.google.android.gms:play-services-ads)
// asks for ads. That SDK is not served at a usable version, so the ads classes in this package are stand-ins;
// this class is their server: it answers every request with a fill of plain values, or with no-fill when a
// test has set noFill, and shows full-screen ads by opening and closing them at once.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class StandInAdServer {
    /** A test sets this to make every later request answer no-fill, so the failure paths run. */
    public static volatile boolean noFill = false;

    /** What one impression earns: 0.001 USD. */
    public static final AdValue IMPRESSION_VALUE = new AdValue(1000L, "USD");

    private StandInAdServer() {}

    /** Answers a request later on the main thread, as the SDK does: fill runs, or noFillError gets the error. */
    public static void answer(Runnable fill, Consumer<LoadAdError> noFillError) {
        boolean answerNoFill = noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answerNoFill) {
                noFillError.accept(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            } else {
                fill.run();
            }
        });
    }

    /** Shows a full-screen ad: it is on screen and earns its impression at once, and closes on the next pass of the main loop. */
    public static void showFullScreen(FullScreenContentCallback callback, OnPaidEventListener paidListener) {
        if (callback != null) callback.onAdShowedFullScreenContent();
        if (paidListener != null) paidListener.onPaidEvent(IMPRESSION_VALUE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
