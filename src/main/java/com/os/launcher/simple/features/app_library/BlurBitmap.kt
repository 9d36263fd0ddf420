/*
 * Produces a darkened, blurred snapshot of a view. The view's drawing cache is copied, scaled down
 * to a tenth of its size, blurred with RenderScript's intrinsic blur, and then given a translucent
 * black overlay.
 */
package com.os.launcher.simple.features.app_library

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

fun View.getBlurredScreenDrawable(context: Context, blurRadius: Float = 25f): Bitmap {
    return takeScreenshot(this).blur(context, blurRadius)
}

fun takeScreenshot(screen: View): Bitmap {
    screen.apply {
        this.isDrawingCacheEnabled = true
        val bitmap: Bitmap = Bitmap.createBitmap(this.drawingCache)
        this.isDrawingCacheEnabled = false
        return bitmap
    }
}
private fun darkenBitMap(bm: Bitmap): Bitmap {
    val bm2: Bitmap = bm.copy(Bitmap.Config.ARGB_8888, true)
    val c = Canvas(bm2)
    val p = Paint()
    c.drawBitmap(bm, Matrix(), p)
    // Black at alpha 30 out of 255 is painted over the blurred copy.
    c.drawARGB(30, 0, 0, 0)
    return bm2
}
fun Bitmap.blur(context: Context, blurRadius: Float = 25f): Bitmap {
    val scaledBitmap: Bitmap =
        Bitmap.createScaledBitmap(this,Math.round(this.width*0.1f),Math.round(this.height*0.1f), false)
    // The output bitmap has the same size as the scaled input, as the Allocations require.
    val bitmapFinal = Bitmap.createBitmap(scaledBitmap)
    val rs = RenderScript.create(context)
    val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    val input = Allocation.createFromBitmap(rs, scaledBitmap)
    val output = Allocation.createFromBitmap(rs, bitmapFinal)
    theIntrinsic.apply {
        setRadius(blurRadius) // radius must be 0 < r <= 25
        setInput(input)
        forEach(output)
    }
    output.copyTo(bitmapFinal)
    // The RenderScript objects hold native memory and threads, so they are released here.
    input.destroy()
    output.destroy()
    theIntrinsic.destroy()
    rs.destroy()
    // The result stays at the reduced size.
    return darkenBitMap(bitmapFinal)
}
