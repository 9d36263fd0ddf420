package com.brivebex.ads.utils.admod

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One native ad unit and the ad loaded for it. nativeMutable gets each load's result (null on failure),
 * so a show made while the load runs can wait for it.
 */
class NativeHolderAdmob(var ads: String) {
    var nativeAd: NativeAd? = null
    var isLoading = false
    val nativeMutable = MutableLiveData<NativeAd?>()
}
