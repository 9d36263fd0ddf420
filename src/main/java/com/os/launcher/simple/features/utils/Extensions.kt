/*
 * Holds small helpers shared across the launcher for view visibility and fades, click and touch
 * listeners, toasts, preferences, dp conversion, the soft keyboard, the usage-access settings
 * screen, debug logging and a catch-all runner.
 */
package com.os.launcher.simple.features.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Alpha is set to 0 first, so the fade starts from invisible even on a view that was already
 * showing.
 */
fun View.fadeIn(duration: Long) {
    alpha = 0f
    show()
    animate().alpha(1f).setDuration(duration).start()
}

fun View.fadeOut(duration: Long) {
    // The view stays VISIBLE at alpha 0 until the animation ends, and hide runs only when it ends.
    animate().alpha(0f).setDuration(duration).withEndAction { hide() }.start()
}

// Scales the view down and back, then runs the click.
fun View.setOnClickBounceListener(onClick: (View) -> Unit) {
    setOnClickListener { v ->
        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            v.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        // onClick runs at once and does not wait for the 80 ms shrink and the 80 ms return.
        onClick(v)
    }
}

// Calls onClicked when a touch ends over the right compound drawable.
@SuppressLint("ClickableViewAccessibility")
fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
    setOnTouchListener { v, event ->
        val drawable = compoundDrawables[2]
        if (drawable != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= v.width - v.paddingRight - drawable.bounds.width()
        ) {
            onClicked(this)
            true
        } else false
    }
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.prefs(): SharedPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

fun Context.getBoolean(key: String, default: Boolean): Boolean = prefs().getBoolean(key, default)

fun Context.saveBoolean(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

/**
 * Uses the system display density and truncates: at density 2.625, 10 dp gives 26.25 and returns
 * 26.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The JVM name keeps this extension from clashing with dpToPx(Int), which compiles to the same
 * static signature.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

fun dpToPxF(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

fun Context.showKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardFor")
fun showKeyboard(context: Context, view: View) = context.showKeyboard(view)

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardFor")
fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

fun openUsageSetting(activity: Activity) {
    activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
}

fun log(message: String) {
    Log.d("Launcher", message)
}

/**
 * Only Exception is caught, so Errors still propagate. Because the function is inline, a return
 * inside block leaves the caller.
 */
inline fun runTryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
