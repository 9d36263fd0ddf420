package com.os.launcher.simple.core.utils

/** Flags the onboarding screens set while the user is sent out to system settings and back. */
object Constants {
    var showRate = false
    var clickDone = false
    var notClickNext = false
}
