package com.brivebex.ads.utils.admod

/**
 * One banner ad unit.
 */
class BannerHolderAdmob(var ads: String)
