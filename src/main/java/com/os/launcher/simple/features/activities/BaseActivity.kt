package com.os.launcher.simple.features.activities

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.os.launcher.simple.features.utils.prefs
import java.util.Locale

/**
 * Shows its screens in the language chosen on LanguageActivity ("Language_selected", "en" until
 * one is chosen).
 */
open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(newBase.prefs().getString("Language_selected", "en") ?: "en"))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
