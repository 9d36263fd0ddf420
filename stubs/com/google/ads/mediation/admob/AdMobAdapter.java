// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (part of the Google Mobile Ads SDK, not served at a
// usable version). Requests name it as the network whose extras they carry, e.g. "collapsible" for a
// collapsible banner.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
