package com.brivebex.ads.utils;

import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * One AppLovin interstitial ad unit: its loaded ad, whether a load is running (check), and the
 * load's result for observers (the ad, or null when the load failed).
 */
public class InterHolder {
    private final String adsId;
    private MaxInterstitialAd inter;
    private boolean check;
    private final MutableLiveData<MaxInterstitialAd> mutable = new MutableLiveData<>();

    public InterHolder(String adsId) {
        this.adsId = adsId;
    }

    public String getAdsId() {
        return adsId;
    }

    public MaxInterstitialAd getInter() {
        return inter;
    }

    public void setInter(MaxInterstitialAd inter) {
        this.inter = inter;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public MutableLiveData<MaxInterstitialAd> getMutable() {
        return mutable;
    }
}
