package com.brivebex.ads.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue

/**
 * Posts ad revenue to Adjust. Adjust drops (and logs) the event when the app has not started it.
 */
object AdjustUtils {
    fun postRevenueAdjust(adValue: AdValue, adUnit: String?) {
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        // AdMob reports micros of the currency.
        adRevenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
        adRevenue.setAdRevenueUnit(adUnit)
        Adjust.trackAdRevenue(adRevenue)
    }

    fun postRevenueAdjustMax(ad: MaxAd) {
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_APPLOVIN_MAX)
        // AppLovin MAX reports revenue in US dollars.
        adRevenue.setRevenue(ad.revenue, "USD")
        adRevenue.setAdRevenueNetwork(ad.networkName)
        adRevenue.setAdRevenueUnit(ad.adUnitId)
        adRevenue.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(adRevenue)
    }
}
