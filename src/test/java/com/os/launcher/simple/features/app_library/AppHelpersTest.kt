/*
 * Robolectric tests for app-library helpers used without an activity: manufacturer-dependent
 * calendar and clock detection, the order sortApps gives, CustomTextView's drawable sizing,
 * ResizeWidthAnimation, AppLibraryContainerView's swipe interception, CircleProgressPaint's arc
 * and getBlurredScreenDrawable. Native graphics mode gives bitmaps real drawn pixels, and the
 * xhdpi qualifier fixes the density at which the asserted pixel sizes are measured.
 */
package com.os.launcher.simple.features.app_library

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN as DOWN
import android.view.MotionEvent.ACTION_MOVE as MOVE
import android.view.MotionEvent.ACTION_UP as UP
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import com.os.launcher.simple.R
import com.os.launcher.simple.core.customviews.CircleProgressPaint
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.core.database.model.LauncherItem
import com.os.launcher.simple.databinding.PopupLongpressIconBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
class AppHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun calendarClockByManufacturerAndSortAppsOrder() {
        val pkgs = listOf("google.android.calendar", "samsung.android.calendar", "xiaomi.calendar", "google.android.deskclock",
            "sec.android.app.clockpackage", "coloros.alarmclock", "oneplus.deskclock").map { "com.$it" }
        // A function rather than a value, so isCalendar and isClock are asked again after each
        // manufacturer change; each entry is "cal", "clock", both joined, or empty.
        fun flags() = pkgs.map { (if (isCalendar(it)) "cal" else "") + (if (isClock(it)) "clock" else "") }
        // Flags follow pkgs' order: under every maker the com.google calendar and clock count, and
        // only that maker's own package joins them, e.g. SAMSUNG adds the com.samsung calendar and
        // the com.sec clock.
        for ((maker, own) in listOf("SAMSUNG" to "cal,cal,,clock,clock,,", "Xiaomi" to "cal,,cal,clock,,,",
                "OPPO" to "cal,,,clock,,clock,", "OnePlus" to "cal,,,clock,,,clock")) {
            ShadowBuild.setManufacturer(maker)
            assertEquals(maker, own, flags().joinToString(","))
        }
        // Mutable because sortApps reorders the list in place; the manufacturer is still OnePlus
        // from the loop above when it runs.
        val apps = listOf<String>("z.other", "com.android.settings", "com.samsung.android.app.contacts",
            "com.google.android.apps.maps", "com.sec.android.app.popupcalculator").map<String, LauncherItem> { p -> ApplicationItem().also { it.packageName = p } }.toMutableList()
        sortApps(apps)
        // The known packages come out in a fixed rank whatever their input order, and the unknown
        // z.other goes last.
        assertEquals(listOf("com.sec.android.app.popupcalculator", "com.google.android.apps.maps", "com.android.settings",
            "com.samsung.android.app.contacts", "z.other"), apps.map { it.packageName })
    }

    @Test
    fun customTextViewSizesItsCompoundDrawablesFromXml() {
        val popup = PopupLongpressIconBinding.inflate(LayoutInflater.from(app))
        assertEquals(Rect(0, 0, 44, 44), popup.tvAppInfo.compoundDrawablesRelative[2].bounds)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.drawableWidth, "30px").build()
        // The call asks for intrinsic bounds, yet the asserted 30 px width shows that
        // CustomTextView resizes the drawable to its drawableWidth attribute.
        val view = CustomTextView(app, attrs).apply { setCompoundDrawablesRelativeWithIntrinsicBounds(null, popup.tvRemoveApp.compoundDrawablesRelative[2], null, null) }
        assertEquals(Rect(0, 0, 30, 20), view.compoundDrawablesRelative[1].bounds)
    }

    @Test
    fun resizeWidthAnimationGoesFromStartWidthToTarget() {
        val view = View(app).apply { layoutParams = ViewGroup.LayoutParams(100, 10); layout(0, 0, 100, 10) }
        // Linear over 1000 ms from time 0, so at 500 ms the width is 100 + (300 − 100) × 0.5 =
        // 200.
        val anim = ResizeWidthAnimation(view, 300).apply { duration = 1000; interpolator = LinearInterpolator(); startTime = 0 }
        anim.getTransformation(500, Transformation())
        assertEquals(200, view.layoutParams.width)
        anim.getTransformation(1000, Transformation())
        assertEquals(300, view.layoutParams.width)
    }

    @Test
    fun containerInterceptsOnlyARightwardSwipePast20px() {
        val view = AppLibraryContainerView(app, null)
        fun ev(action: Int, x: Float, y: Float = 500f) = view.onInterceptTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // Only the MOVE to 121, which is 21 px right of the DOWN at 100, returns true; 120 is just
        // 20 px away, and the vertical and leftward moves never count.
        assertEquals(listOf(false, false, false, false, true, false),
            listOf(ev(DOWN, 100f), ev(MOVE, 120f), ev(MOVE, 100f, 900f), ev(MOVE, 20f), ev(MOVE, 121f), ev(UP, 121f)))
        view.shouldIntercept = false
        assertEquals(false, ev(MOVE, 300f))
    }

    @Test
    fun circleProgressArcFromTwelveGreenAbove20ElseRed() {
        val green = ContextCompat.getColor(app, R.color.ios_green)
        val quarter = CircleProgressPaint(app, 25).createBitmap(100, 100)
        // ring 40..50 px out: 12 and 1:30 in the arc; 9 (3 at 20%) bare track
        assertEquals(green, quarter.getPixel(50, 5))
        // (82, 18) lies about 45 px from the centre and 45° past twelve, inside the 90° sweep of
        // 25%.
        assertEquals(green, quarter.getPixel(82, 18))
        assertEquals(0x1F, Color.alpha(quarter.getPixel(5, 50)))
        val low = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // Drawn through setBounds and draw; at exactly 20 the arc at twelve turns red, so green
        // needs more than 20.
        CircleProgressPaint(app, 20).apply { setBounds(0, 0, 100, 100) }.draw(Canvas(low))
        assertEquals(ContextCompat.getColor(app, R.color.ios_red), low.getPixel(50, 5))
        assertEquals(0x1F, Color.alpha(low.getPixel(95, 50)))
    }

    @Test
    fun blurShrinksTheScreenshotToATenthAndDarkensIt() {
        val screen = View(app).apply { setBackgroundColor(Color.WHITE); layout(0, 0, 200, 100) }
        val blurred = screen.getBlurredScreenDrawable(app)
        // 200 × 100 shrinks tenfold on each side to 20 × 10, and white's red channel of 255 is
        // expected to drop to 225.
        assertEquals(20 to 10, blurred.width to blurred.height)
        // Robolectric's RenderScript does not blur: only scale and darkening show
        assertEquals(225, Color.red(blurred.getPixel(10, 5)))
    }
}
