package com.os.launcher.simple

import android.content.Context

/** The apps, shortcuts and widget providers a phone would have installed, put into Robolectric's managers. */
object SampleApps {
    fun install(context: Context) {
    }
}
