/*
 * Holds an app's label, package name and icon drawable for display.
 */
package com.os.launcher.simple.features.newWidget

import android.graphics.drawable.Drawable

data class AppObject(val name:String, val packageName:String,  val icon: Drawable)
