// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, not served at a usable version):
// requests one native ad. A fill is a NativeAd of plain values; its media takes the aspect ratio asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private final AdListener adListener;
    private final int mediaAspectRatio;

    private AdLoader(Builder builder) {
        onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
        adListener = builder.adListener;
        mediaAspectRatio = builder.mediaAspectRatio;
    }

    /**
     * This stub does not read the request, unlike the SDK, which sends the request and its extras
     * to the ad server.
     */
    public void loadAd(AdRequest request) {
        StandInAdServer.answer(() -> {
            float aspectRatio;
            if (mediaAspectRatio == NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT) {
                aspectRatio = 9f / 16f;
            } else if (mediaAspectRatio == NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE) {
                aspectRatio = 1f;
            } else {
                aspectRatio = 16f / 9f;
            }
            NativeAd nativeAd = new NativeAd("Sample ad", "A sample ad from the stand-in ad server.", "Open", 4.5,
                    new ColorDrawable(0xFF1E88E5), new MediaContent(aspectRatio, new ColorDrawable(0xFF90CAF9)),
                    adListener);
            onNativeAdLoadedListener.onNativeAdLoaded(nativeAd);
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener;
        private int mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY;

        /**
         * This stub ignores both arguments, while the SDK loads ads for the given ad unit.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onNativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            mediaAspectRatio = options.getMediaAspectRatio();
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
