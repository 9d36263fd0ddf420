/*
 * Banner results for AppLovin MAX callers: a failure message, a shown banner, or revenue.
 */
package com.brivebex.ads.callback_applovin

import com.applovin.mediation.MaxAd

interface BannerCallback {
    fun onBannerLoadFail(error: String)
    fun onBannerShowSucceed()
    fun onAdRevenuePaid(ad: MaxAd)
}
