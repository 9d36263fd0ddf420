// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, not served at a usable
// version): a native ad's assets as plain values. Its impression is recorded when a NativeAdView takes it, and
// a tap on the registered call-to-action view is its click.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandInAdServer;

public final class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Double starRating;
    private final Image icon;
    private final MediaContent mediaContent;
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    /**
     * The SDK's NativeAd is abstract and made by its loader; this stub takes its assets as
     * constructor arguments.
     */
    public NativeAd(String headline, String body, String callToAction, Double starRating, Drawable icon,
                    MediaContent mediaContent, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.icon = icon == null ? null : new Image() {
            @Override
            public Drawable getDrawable() {
                return icon;
            }
        };
        this.mediaContent = mediaContent;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Double getStarRating() {
        return starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /**
     * Unlike the SDK, each impression here fires the paid listener, if one is set, with one fixed
     * value.
     */
    void recordImpression() {
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAdServer.IMPRESSION_VALUE);
    }

    void recordClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
