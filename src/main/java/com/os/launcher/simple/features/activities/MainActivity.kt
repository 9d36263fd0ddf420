/*
 * Onboarding screen that asks for the notification permission, shows a home banner chosen by
 * remote config and keeps two checkbox choices in saved booleans. The done button goes to the
 * system home settings only once usage-stats access is allowed. Otherwise it shows a permission
 * sheet. Before leaving, it sets Constants.clickDone and disables app-resume handling for this
 * activity. onResume clears the flag and re-enables that handling, so the two always run as a pair
 * around the trip to settings.
 */
package com.os.launcher.simple.features.activities

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.brivebex.ads.AppOpenUtils
import com.os.launcher.simple.PermissionBottomSheet
import com.os.launcher.simple.core.utils.Constants
import com.os.launcher.simple.databinding.ActivityMainBinding
import com.os.launcher.simple.features.ads.AdsManager
import com.os.launcher.simple.features.ads.RemoteConfig
import com.os.launcher.simple.features.utils.getBoolean
import com.os.launcher.simple.features.utils.hide
import com.os.launcher.simple.features.utils.saveBoolean
import com.os.launcher.simple.features.utils.setOnClickBounceListener
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.system.exitProcess

class MainActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate; onStart and setupView
     * then work on that same view tree.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE,
            )
        }
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the banner is set up again each time the screen becomes
        // visible. A value other than "0", "1" or "2" matches no branch and leaves the banner
        // views as the layout has them.
        when (RemoteConfig.banner_home) {
            "0" -> {
                binding.frBanner.hide()
                binding.line.hide()
            }

            "1" -> {
                AdsManager.showAdBanner(this, AdsManager.BANNER_HOME.ads, binding.frBanner, binding.line)
            }

            "2" -> {
                AdsManager.showAdBannerCollapsible(this, AdsManager.BANNER_HOME_COLLAP, binding.frBanner, binding.line)
            }
        }
    }

    private fun setupView() {
        binding.apply {
            // Defaults to true when the key was never saved, so both boxes start checked on first
            // run; each toggle writes straight back under the same key.
            cbSetWallpaper.isChecked = getBoolean("USE_IOS_WALLPAPER", true)
            cbSetWallpaper.setOnCheckedChangeListener { _, isChecked ->
                saveBoolean("USE_IOS_WALLPAPER", isChecked)
            }

            cbSetIcon.isChecked = getBoolean("USE_IOS_ICON", true)
            cbSetIcon.setOnCheckedChangeListener { _, isChecked ->
                saveBoolean("USE_IOS_ICON", isChecked)
            }
            btnDone.setOnClickBounceListener {
                // Access is checked on every click, so granting it in settings and returning lets
                // the next click pass.
                val isDone = isAccessGranted()
                if (isDone) {
                    Constants.clickDone = true
                    // Paired with onResume: the flag and the disabled resume handling last only
                    // until this activity resumes again.
                    AppOpenUtils.getInstance().disableAppResumeWithActivity(MainActivity::class.java)

                    startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
                } else {
                    // Shown when usage access is not granted; the user stays on this screen.
                    PermissionBottomSheet().show(supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * Reads the usage-stats app op for this app's own uid and package. Only MODE_ALLOWED counts as
     * granted, so MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all return false.
     */
    private fun isAccessGranted(): Boolean {
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            val mode =
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid,
                    applicationInfo.packageName,
                )
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            // Looking up this app's own package should not fail, but if it does, access is treated
            // as not granted.
            return false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Kills the whole process after the normal back handling, so the app does not stay running
        // in the background.
        exitProcess(0)
    }

    override fun onResume() {
        super.onResume()
        // Resets what the done button set before it started the settings screen.
        Constants.clickDone = false
        AppOpenUtils.getInstance().enableAppResumeWithActivity(MainActivity::class.java)
    }

    companion object {
        private const val REQUEST_CODE = 1808
    }
}
