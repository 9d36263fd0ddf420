/*
 * Drives the app inside Robolectric as a scripted session. start() reads system properties,
 * launches the first activity through launch(), then runs each step and, after each one, idles the
 * main looper and calls show(). idle() advances the looper in slices, and after every slice
 * followStartedActivities() turns intents the app started for its own package into a new top
 * activity. Steps, find() and show() all act on top's window and, while a dialog is showing, on
 * the dialog's window too. show() numbers its screenshots with the shared counter shot and clears
 * the output folder on the first one.
 */
package com.os.launcher.simple

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's part of a phone, played by Robolectric: starts the app at SplashActivity (start=splash)
 * or at the home screen (start=home), follows the activities it starts, performs the steps a user
 * gives (steps="tap:Next;wait:3;back;long:Clock;type:edtSearch=cal;swipe:left"), and for every step writes a
 * screenshot to target/screens and prints the texts visible on the screen.
 * offline=true takes the network away; home starts with the sample apps of [SampleApps].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    /**
     * The application context, used for system services, resource id lookup and the package name
     * that started intents are compared with.
     */
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The activity that steps and screenshots act on; every launch() replaces it, and it is null
     * only before the first launch.
     */
    private var top: Activity? = null
    /**
     * Count of screenshots taken; it is incremented before use, so the first file is 01, and
     * show() clears the folder when it is 1.
     */
    private var shot = 0

    @Test
    fun start() {
        // Clearing the active network info makes ConnectivityManager report no active network to
        // the app.
        if (System.getProperty("offline") == "true") {
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(cm).setActiveNetworkInfo(null)
        }
        // Any value other than "home", or no value, starts at the splash screen.
        val home = System.getProperty("start", "splash") == "home"
        if (home) SampleApps.install(app)
        // MAIN with the HOME category for the launcher and the LAUNCHER category for the splash.
        // The class name is built from a fixed package path, so moving either activity breaks this
        // line.
        val first = Intent(Intent.ACTION_MAIN).addCategory(if (home) Intent.CATEGORY_HOME else Intent.CATEGORY_LAUNCHER)
            .setClassName(app, "com.os.launcher.simple.features.activities." + if (home) "LauncherActivity" else "SplashActivity")
        launch(first)
        // Must come after launch(), which is what sets top.
        if (home) SampleApps.installWidgets(top!!) // widget state is per context: the home screen's
        show("start")
        // A missing or blank steps property means the session only waits: 2 s on home, 4 s from
        // the splash.
        val steps = System.getProperty("steps").orEmpty().ifBlank { if (home) "wait:2" else "wait:4" }
        // Steps are split on semicolons, trimmed, and empty ones dropped, so "tap:Next; ;back;"
        // gives tap:Next and back.
        for (step in steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            // Appending "" guarantees a second element, so "back" gives verb "back" and arg "".
            // limit = 2 keeps later colons in arg, so "type:edtSearch=a:b" keeps "edtSearch=a:b".
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> find(arg)?.let { clickable(it).performClick() }
                "long" -> find(arg)?.let { clickable(it).performLongClick() }
                "type" -> (find(arg.substringBefore('=')) as? EditText)?.setText(arg.substringAfter('='))
                "back" -> (dialog()?.onBackPressed() ?: top?.onBackPressed())
                "swipe" -> swipe(arg == "left")
                "wait" -> Unit
                else -> println("unknown step: $step")
            }
            // Only wait uses its arg, as seconds. Any other step, or a wait whose arg is not a
            // number, idles 0.5 s: "wait:3" idles 3000 ms, "tap:3" idles 500 ms.
            idle(arg.toDoubleOrNull()?.takeIf { verb == "wait" } ?: 0.5)
            show(step)
        }
    }

    /**
     * setup() creates, starts, resumes and shows the activity named by the intent's component,
     * which then becomes top. The 0.2 s idle may launch further activities through
     * followStartedActivities.
     */
    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The previous top activity is left in whatever state it was in; only the reference moves.
        top = Robolectric.buildActivity(cls, intent).setup().get()
        idle(0.2)
    }

    /** Runs the main looper for [seconds] of app time, letting background threads finish. */
    private fun idle(seconds: Double) {
        // Milliseconds. The do-while runs at least once, so even idle(0.0) checks for started
        // activities.
        var left = (seconds * 1000).toLong()
        do {
            // Slices of at most 100 ms let started activities be followed soon after the app
            // starts them: 250 ms runs as 100, 100 and 50.
            val slice = minOf(left, 100L)
            // The real sleep gives background threads wall-clock time to post their results; the
            // looper's own clock is virtual.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            left -= slice
            followStartedActivities()
        } while (left > 0)
    }

    /**
     * Drains started intents, first from the application and then from top, until both have none.
     * Because launch() changes top, later intents are read from the newly launched activity.
     */
    private fun followStartedActivities() {
        while (true) {
            val next = shadowOf(app as android.app.Application).nextStartedActivity
                ?: top?.let { shadowOf(it).nextStartedActivity } ?: return
            // Only intents for this app's package are launched. Intents for other apps, or with no
            // component, are printed and dropped.
            if (next.component?.packageName == app.packageName) {
                println("-> starts ${next.component!!.shortClassName}")
                launch(next)
            } else {
                println("-> starts outside the app: $next")
            }
        }
    }

    /** A finger across the middle of the screen, leftward or rightward, over 200 ms. */
    private fun swipe(left: Boolean) {
        val activity = top ?: return
        val root = activity.window.decorView
        // All events share one down time, as a single gesture requires.
        val time = SystemClock.uptimeMillis()
        // Eleven events: DOWN at 0, MOVE for 1 to 9 and UP at 10, each 20 ms apart, 200 ms in all.
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // A left swipe runs from 90% to 10% of the width and a right swipe from 10% to 90%. On
            // the 720 px wide screen, a left swipe at i=5 is at 720 × 0.5 = 360.
            val x = root.width * if (left) 0.9f - 0.08f * i else 0.1f + 0.08f * i
            val event = MotionEvent.obtain(time, time + 20L * i, action, x, root.height / 2f, 0)
            // Dispatched through the activity so that its own touch handling sees the gesture
            // before the views do.
            activity.dispatchTouchEvent(event)
            // A recycled event goes back to the pool and must not be used again.
            event.recycle()
        }
    }

    /**
     * Only the latest dialog counts, and only while it is showing; an older dialog still open
     * beneath it is not seen.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The activity root comes first and the dialog second. find() walks them reversed so the
     * dialog wins, and show() uses index > 0 to name the dialog's file.
     */
    private fun roots(): List<View> = listOfNotNull(top?.window?.decorView, dialog()?.window?.decorView)

    /**
     * Returns the first shown view, in depth-first order, whose resource id name or exact TextView
     * text equals key.
     */
    private fun find(key: String): View? {
        for (root in roots().reversed()) {
            // getIdentifier returns 0 when no id has that name; the id != 0 check then leaves only
            // the text match.
            val id = app.resources.getIdentifier(key, "id", app.packageName)
            views(root).firstOrNull {
                // isShown needs the view and all its ancestors to be visible. The text comparison
                // is exact and case-sensitive.
                it.isShown && (it.id == id && id != 0 || it is TextView && it.text.toString() == key)
            }?.let { return it }
        }
        // The step that asked then does nothing.
        println("no view '$key' on screen")
        return null
    }

    /**
     * Walks up to the nearest view, itself included, that has a click listener or is
     * long-clickable. A tap on a plain label inside a clickable row therefore reaches the row. If
     * no such view exists, the view itself is returned.
     */
    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners() && !v.isLongClickable) v = v.parent as? View
        return v ?: view
    }

    /**
     * Pre-order and lazy, so find() stops at the first match.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun show(step: String) {
        val activity = top ?: return
        // The third screenshot taken on LauncherActivity is named "03-LauncherActivity".
        val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
        println("== [$step] screen $name${if (activity.isFinishing) " (finishing)" else ""}")
        // The first screenshot of a run removes the files of earlier runs.
        val dir = File("target/screens").apply { if (shot == 1) deleteRecursively(); mkdirs() }
        roots().forEachIndexed { i, root ->
            if (root.width > 0 && root.height > 0) {
                // Roots that are not laid out yet have zero size and are skipped, since
                // createBitmap rejects zero dimensions.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                // Areas the views leave transparent come out white in the PNG.
                bitmap.eraseColor(Color.WHITE)
                root.draw(Canvas(bitmap))
                File(dir, "$name${if (i > 0) "-dialog" else ""}.png").outputStream().use {
                    // PNG is lossless, so the quality argument has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            // getGlobalVisibleRect is false for views clipped entirely out of sight. Texts are
            // printed on one line each, newlines replaced by spaces.
            views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }
                .forEach { println("   " + (it as TextView).text.toString().replace('\n', ' ')) }
        }
    }
}
