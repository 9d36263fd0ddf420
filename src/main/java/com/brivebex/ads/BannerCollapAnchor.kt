package com.brivebex.ads

/**
 * The edge a collapsible banner is anchored to; value is what the AdMob "collapsible" extra takes.
 */
enum class BannerCollapAnchor(val value: String) {
    BOTTOM("bottom")
}
