package com.os.launcher.simple.features.app_library

/**
 * Shared duration value. Android animation setters read it as milliseconds.
 */
val DURATION: Long = 300
