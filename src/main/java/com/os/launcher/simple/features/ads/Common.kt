/*
 * Shared static helpers for the app. It holds two click-debounce guards, Firebase Analytics event
 * logging, the fixed list of selectable languages, and getters and setters backed by preferences.
 * Those preferences store a language position and two first-open flags through the context.prefs()
 * extension. The two debounce guards share one timestamp, so calls to either one affect the other.
 */
package com.os.launcher.simple.features.ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.os.launcher.simple.R
import com.os.launcher.simple.features.model.SelectLanguageModel
import com.os.launcher.simple.features.utils.prefs
import java.util.ArrayList

class Common {
    companion object {
        var count = 0
        var checkVibrate = false

        /**
         * Both single-click guards read and write this value. It starts at 0, so the first call to
         * either guard passes.
         */
        private var timeLast: Long = 0

        /**
         * Returns true, and records the time, only when more than 500 ms have passed since the
         * last accepted click. For example, after an accepted click at t=1000, a click at t=1400
         * returns false and leaves timeLast unchanged, so a click at t=1501 passes.
         */
        fun singleClick500ms(): Boolean {
            return if (System.currentTimeMillis() - timeLast > 500) {
                timeLast = System.currentTimeMillis()
                true
            } else false
        }
        fun singleClick1000ms(): Boolean {
            return if (System.currentTimeMillis() - timeLast > 1000) {
                timeLast = System.currentTimeMillis()
                true
            } else false
        }
        fun logEvent(context: Context, eventName: String) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("onEvent", context.javaClass.simpleName)
            // The event name gets a "_103" suffix, and the runtime class name of the given context
            // goes under "onEvent". For example, logEvent(ctx, "open") logs "open_103".
            mFirebaseAnalytics.logEvent("${eventName}_103", bundle)
            Log.d("===Event", "${eventName}_103")
        }
        /**
         * Builds a new list on each call. English is the only entry passed true as the fourth
         * argument. The last eight entries rely on the constructor default for that argument.
         */
        fun getListLocation() : ArrayList<SelectLanguageModel>{
            val flSet = ArrayList<SelectLanguageModel>()

            flSet.add(SelectLanguageModel(R.drawable.ic_england_flag, "English", "en", true))
            flSet.add(SelectLanguageModel(R.drawable.ic_india_flag, "Hindi", "hi", false))
            flSet.add(SelectLanguageModel(R.drawable.ic_spanish_flag, "Spanish", "es", false))
            flSet.add(SelectLanguageModel(R.drawable.ic_portugal, "Portuguese", "pt", false))
            flSet.add(SelectLanguageModel(R.drawable.french, "French", "fr" ))
            flSet.add(SelectLanguageModel(R.drawable.arabic, "Arabic", "ar" ))
            flSet.add(SelectLanguageModel(R.drawable.bengali, "Bengali", "bn" ))
            flSet.add(SelectLanguageModel(R.drawable.russian, "Russian", "ru" ))
            flSet.add(SelectLanguageModel(R.drawable.indonesian, "Indonesia", "in" ))
            flSet.add(SelectLanguageModel(R.drawable.german, "German", "de" ))
            flSet.add(SelectLanguageModel(R.drawable.italian, "Italian", "it" ))
            flSet.add(SelectLanguageModel(R.drawable.korean, "Korean", "ko" ))


            return flSet
        }
        fun getLocationPosition(context: Context): Int {
            // Returns -1 when no position has been saved.
            return context.prefs().getInt("position", -1)
        }

        fun setLocationPosition(context: Context, position: Int) {
            // apply() writes to disk in the background, but a following getLocationPosition
            // already sees the new value.
            context.prefs().edit().putInt("position", position).apply()
        }
        fun setFirstOpen(context: Context, isFirstOpen: Boolean) {
            context.prefs().edit().putBoolean("FirstOpen", isFirstOpen).apply()
        }
        fun getFirstOpen(context: Context): Boolean {
           // Defaults to true until setFirstOpen stores a value. This flag is kept apart from the
           // "FirstOpenApp" flag.
           return context.prefs().getBoolean("FirstOpen",true)
        }
        fun setFirstOpenApp(context: Context, isFirstOpen: Boolean) {
            context.prefs().edit().putBoolean("FirstOpenApp", isFirstOpen).apply()
        }
        fun getFirstOpenApp(context: Context): Boolean {
           return context.prefs().getBoolean("FirstOpenApp",true)
        }


    }
}
