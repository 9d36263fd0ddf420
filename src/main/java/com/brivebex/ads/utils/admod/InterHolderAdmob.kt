package com.brivebex.ads.utils.admod

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * One interstitial ad unit and the ad preloaded for it. An interstitial shows once, so showing it empties
 * the holder.
 */
class InterHolderAdmob(var ads: String) {
    var inter: InterstitialAd? = null
    var isLoading = false
}
