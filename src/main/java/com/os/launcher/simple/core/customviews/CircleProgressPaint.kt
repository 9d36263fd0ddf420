/*
 * Draws a battery-style progress ring: a thin translucent full circle with a rounded arc over it
 * that sweeps clockwise from the top in proportion to a 0–100 progress value. The arc is green
 * above 20 and red otherwise. The same two paints feed both the Drawable draw path and a
 * standalone bitmap render, so alpha and color-filter changes affect both.
 */
package com.os.launcher.simple.core.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.os.launcher.simple.R

class CircleProgressPaint(context: Context, private val progress: Int) : Drawable() {

    private val paintBackground = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1F000000")
        style = Paint.Style.STROKE
        strokeWidth = 10f
    }

    private val paintProgress = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The boundary is exclusive: progress 21 is green, while 20 is red.
        color = if (progress > 20) ContextCompat.getColor(context, R.color.ios_green) else ContextCompat.getColor(context, R.color.ios_red)
        style = Paint.Style.STROKE
        strokeWidth = 10f
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Builds a new ARGB bitmap and paints the same ring as draw into it.
     */
    fun createBitmap(width: Int, height: Int): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)

        val centerX = width / 2f
        val centerY = height / 2f

        // The radius comes from the width alone and is shortened by half the stroke, so the
        // stroke's outer edge meets the edge: width 100 gives radius 45 and a stroke spanning 40
        // to 50.
        val radius = centerX - paintBackground.strokeWidth / 2

        canvas.drawCircle(centerX, centerY, radius, paintBackground)

        val arcBounds = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        // A start of -90° is twelve o'clock, so progress 25 sweeps 90° to three o'clock; false
        // leaves out wedge lines to the centre.
        canvas.drawArc(arcBounds, -90f, (progress / 100f) * 360f, false, paintProgress)
    }


    override fun draw(canvas: Canvas) {
        // Uses only the bounds width, so non-square bounds still get a circle sized to the width.
        val radius = bounds.width() / 2f - paintBackground.strokeWidth / 2
        val centerX = bounds.exactCenterX()
        val centerY = bounds.exactCenterY()

        // Draw background circle
        canvas.drawCircle(centerX, centerY, radius, paintBackground)

        // Draw progress arc
        val arcBounds = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        canvas.drawArc(arcBounds, -90f, (progress / 100f) * 360f, false, paintProgress)
    }

    override fun setAlpha(alpha: Int) {
        paintBackground.alpha = alpha
        paintProgress.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paintBackground.colorFilter = colorFilter
        paintProgress.colorFilter = colorFilter
    }

    /**
     * The ring leaves the corners and centre uncovered, so the result is never opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
