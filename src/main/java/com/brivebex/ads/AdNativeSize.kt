package com.brivebex.ads

/**
 * The size of a native ad template: MEDIUM templates show the media view, SMALL ones do not.
 */
enum class AdNativeSize {
    SMALL,
    MEDIUM
}
