/*
 * Converts dp to whole pixels by display density, truncating: 3 dp at 1.5 gives 4.
 */
@file:JvmName("NativeHelperKt")

package com.brivebex.ads

import android.content.Context

fun Int.dpToPx(context: Context) = (this * context.getResources().getDisplayMetrics().density).toInt()
