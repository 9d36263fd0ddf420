// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served at a usable version):
// a banner. A fill shows a plain banner of its size with its text; a tap on it counts as a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * This stub stores the ad unit but never reads it, unlike the SDK, whose requests go to this
     * ad unit.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /**
     * This stub ignores the request, unlike the SDK, which sends it with its extras.
     */
    public void loadAd(AdRequest request) {
        StandInAdServer.answer(() -> {
            TextView creative = new TextView(getContext());
            creative.setText("Sample banner ad");
            creative.setGravity(Gravity.CENTER);
            creative.setTextColor(Color.BLACK);
            creative.setBackgroundColor(0xFFFFE082);
            creative.setOnClickListener(v -> {
                if (adListener != null) adListener.onAdClicked();
            });
            removeAllViews();
            addView(creative, new LayoutParams(adSize.getWidthInPixels(getContext()),
                    adSize.getHeightInPixels(getContext()), Gravity.CENTER));
            if (adListener != null) adListener.onAdLoaded();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAdServer.IMPRESSION_VALUE);
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
