package com.os.launcher.simple.features.activities

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.os.launcher.simple.R
import com.os.launcher.simple.SampleApps
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the main looper (and its animations) for [ms] of app time. */
fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper while the app's background work goes on, until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    repeat(300) {
        idle(10)
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** The home screen with the sample apps installed, once its App Library shows their groups. */
fun startHome(): ActivityController<LauncherActivity> {
    SampleApps.install(RuntimeEnvironment.getApplication())
    val home = Robolectric.buildActivity(LauncherActivity::class.java).setup()
    waitUntil { home.get().findViewById<RecyclerView>(R.id.rvGroup).childCount > 0 }
    return home
}
