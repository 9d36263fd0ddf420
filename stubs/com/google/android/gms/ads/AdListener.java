// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served at a usable version):
// told how a banner or native request ended and when the ad is clicked.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdClicked() {}
}
