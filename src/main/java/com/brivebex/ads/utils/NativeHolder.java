package com.brivebex.ads.utils;

import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * One AppLovin native ad unit: its loader, the loaded ad, whether a load is running, and the
 * load's result for observers (the ad, or null when the load failed).
 */
public class NativeHolder {
    private final String adsId;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    private boolean load;
    private final MutableLiveData<MaxAd> nativeMutable = new MutableLiveData<>();

    public NativeHolder(String adsId) {
        this.adsId = adsId;
    }

    public String getAdsId() {
        return adsId;
    }

    public MaxNativeAdLoader getNativeAdLoader() {
        return nativeAdLoader;
    }

    public void setNativeAdLoader(MaxNativeAdLoader nativeAdLoader) {
        this.nativeAdLoader = nativeAdLoader;
    }

    public MaxAd getNative() {
        return nativeAd;
    }

    public void setNative(MaxAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public MutableLiveData<MaxAd> getNative_mutable() {
        return nativeMutable;
    }
}
