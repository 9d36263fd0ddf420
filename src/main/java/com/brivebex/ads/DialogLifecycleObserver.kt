package com.brivebex.ads

import android.app.Dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Dismisses the loading dialog when its activity is destroyed, so a dialog still showing does not
 * leak the activity's window.
 */
class DialogLifecycleObserver(private val dialog: Dialog) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
