// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads SDK, not served at a usable
// version): the answer to a full-screen ad request.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
