// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served at a usable version).
// The real call starts the SDK and its mediation adapters; the stand-in's server (StandInAdServer) needs no
// start, so there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
