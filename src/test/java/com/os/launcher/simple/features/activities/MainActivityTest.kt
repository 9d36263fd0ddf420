/*
 * Checks the setup screen: its two switches save their state, and Done leads to the home settings
 * when usage access is granted. Without usage access, Done opens a permission sheet instead, and
 * that sheet's Done opens the success screen only once usage access is granted and the app is the
 * default home. Usage access is simulated by setting the app's usage-stats app-op mode.
 */
package com.os.launcher.simple.features.activities

import android.Manifest
import android.app.AppOpsManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.os.launcher.simple.PermissionBottomSheet
import com.os.launcher.simple.R
import com.os.launcher.simple.features.ads.resetAdsState
import com.os.launcher.simple.features.utils.getBoolean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After
    fun reset() = resetAdsState()

    /**
     * Sets the usage-stats app-op mode for this app's own uid and package, which stands for usage
     * access being granted or refused.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, mode)

    @Test
    fun switchesAreSavedAndDoneWithUsageAccessOpensHomeSettings() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The notification permission is requested as soon as the screen starts.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        // Both switches start on; one click must save false, and the default of true passed to
        // getBoolean shows the value was written.
        for ((id, key) in listOf(R.id.cbSetWallpaper to "USE_IOS_WALLPAPER", R.id.cbSetIcon to "USE_IOS_ICON")) {
            val switch = main.findViewById<SwitchCompat>(id)
            assertTrue(switch.isChecked)
            switch.performClick()
            assertFalse(app.getBoolean(key, true))
        }
        main.findViewById<View>(R.id.btnDone).performClick()
        // With usage access granted, Done goes straight to the home settings.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun doneWithoutUsageAccessOpensPermissionSheetWhoseDoneNeedsBothGrants() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities() // the notification permission request
        main.findViewById<View>(R.id.btnDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With usage access refused, Done starts nothing and shows the permission sheet instead.
        assertNull(shadowOf(app).nextStartedActivity)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<PermissionBottomSheet>().single()
        val done = sheet.requireView().findViewById<View>(R.id.tvDone)
        done.performClick()
        // While usage access is still refused, the sheet's Done does nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        usageAccess(AppOpsManager.MODE_ALLOWED) // the app is the only home, so it is the default one
        done.performClick()
        // Once both grants hold, the sheet's Done opens the success screen.
        assertEquals(SuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
