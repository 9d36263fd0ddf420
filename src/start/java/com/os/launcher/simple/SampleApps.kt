/*
 * Fills Robolectric's package manager, LauncherApps and AppWidgetManager with a fixed set of phone
 * apps, so launcher tests see realistic data. install registers each App as a package with one
 * exported launcher activity and a coloured icon, then adds two dynamic shortcuts for the
 * messaging app. installWidgets adds the clock widget provider and must run after install, because
 * it reads the clock's ApplicationInfo. icon and tile draw the bitmaps that both of them use.
 */
package com.os.launcher.simple

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.os.Process
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/** The apps, shortcuts and widget providers a phone would have installed, put into Robolectric's managers. */
object SampleApps {
    /**
     * activity is relative to packageName; label and color feed the generated icon.
     */
    class App(val packageName: String, val activity: String, val label: String, val color: Int)

    /**
     * This app is installed like the others, but its application is marked disabled.
     */
    const val DISABLED = "com.netflix.mediaclient"
    const val MESSAGES = "com.google.android.apps.messaging"
    const val CLOCK = "com.google.android.deskclock"
    const val CALCULATOR = "com.google.android.calculator"

    // The App Library groups them by package-name keywords: Utilities, Social, Games, Music, Movies,
    // and System, which takes every Android and Google app, enough for its folder.
    val apps = listOf(
        App("com.android.settings", "Settings", "Settings", 0xFF8E8E93.toInt()),
        App(MESSAGES, "ui.ConversationListActivity", "Messages", 0xFF34C759.toInt()),
        App("com.sudoku.puzzle", "MainActivity", "Sudoku", 0xFFFF9500.toInt()),
        App("com.spotify.music", "MainActivity", "Spotify", 0xFF1DB954.toInt()),
        App(CALCULATOR, "Calculator", "Calculator", 0xFF333333.toInt()),
        App(CLOCK, "DeskClock", "Clock", 0xFF000000.toInt()),
        App("com.google.android.calendar", "AllInOneActivity", "Calendar", 0xFF4285F4.toInt()),
        App("com.google.android.keep", "activities.BrowseActivity", "Keep Notes", 0xFFFBBC04.toInt()),
        App("com.google.android.apps.nbu.files", "home.HomeActivity", "Files", 0xFF1A73E8.toInt()),
        App(DISABLED, "ui.launch.UIWebViewActivity", "Netflix", 0xFFE50914.toInt()),
    )

    /**
     * These resource ids exist only through addDrawableResolution, which maps them per package to
     * the drawn tiles.
     */
    private const val ICON = 0x7e010001
    private const val PREVIEW = 0x7e010002

    /** Installs the apps into the package manager and LauncherApps, and the messaging app's dynamic shortcuts. */
    fun install(context: Context) {
        // Every activity and shortcut is registered for the test process's own user.
        val user = Process.myUserHandle()
        val launcherApps = shadowOf(context.getSystemService(LauncherApps::class.java))
        val pm = shadowOf(context.packageManager)
        for (app in apps) {
            val appInfo = ApplicationInfo().apply {
                packageName = app.packageName
                nonLocalizedLabel = app.label
                enabled = app.packageName != DISABLED
                icon = ICON
            }
            val activity = ActivityInfo().apply {
                packageName = app.packageName
                // Joins the package and the relative activity name: com.sudoku.puzzle with
                // MainActivity becomes com.sudoku.puzzle.MainActivity.
                name = "${app.packageName}.${app.activity}"
                nonLocalizedLabel = app.label
                applicationInfo = appInfo
                icon = ICON
                exported = true
            }
            pm.installPackage(PackageInfo().apply {
                packageName = app.packageName
                applicationInfo = appInfo
                activities = arrayOf(activity)
            })
            // Each package resolves ICON to its own tile, so all apps share one id but show
            // different icons.
            pm.addDrawableResolution(app.packageName, ICON, icon(context, app.label, app.color))
            val internal = LauncherActivityInfoInternal(activity, null, user)
            // LauncherActivityInfo is built by reflection from the context and the internal info.
            launcherApps.addActivity(user, ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
                from(Context::class.java, context), from(LauncherActivityInfoInternal::class.java, internal)))
        }
        // ShortcutInfo takes its package from the context it is built with.
        val messages = object : ContextWrapper(context) {
            override fun getPackageName() = MESSAGES
        }
        for ((id, label) in listOf("new_message" to "New message", "mom" to "Mom")) {
            // Both shortcuts point at the messaging app's conversation activity and get a grey
            // icon with their initial, N and M.
            launcherApps.addDynamicShortcut(ShortcutInfo.Builder(messages, id)
                .setShortLabel(label)
                .setActivity(ComponentName(MESSAGES, "$MESSAGES.ui.ConversationListActivity"))
                .setIntent(Intent(Intent.ACTION_VIEW).setPackage(MESSAGES))
                .setIcon(Icon.createWithBitmap(icon(context, label, Color.GRAY).bitmap))
                .build())
        }
    }

    /**
     * The clock app's widget provider, with a configure screen. Robolectric keeps widget state per context,
     * so it goes into the AppWidgetManager of the home screen that reads it. The user has allowed this
     * launcher to bind widgets; the host hands out [widgetId].
     */
    fun installWidgets(home: Context, widgetId: Int = 1): AppWidgetProviderInfo {
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName(CLOCK, "$CLOCK.widget.DigitalWidgetProvider")
            configure = ComponentName(CLOCK, "$CLOCK.widget.DigitalWidgetConfigureActivity")
            minWidth = 250
            // rebindAllWidgets sizes each host view to minHeight, so this widget is 110 px tall on
            // the widgets page.
            minHeight = 110
            previewImage = PREVIEW
            providerInfo = ActivityInfo().apply {
                packageName = CLOCK
                name = provider.className
                nonLocalizedLabel = "Digital clock"
                // This throws NameNotFoundException unless install has already added the clock
                // package.
                applicationInfo = home.packageManager.getApplicationInfo(CLOCK, 0)
            }
        }
        // PREVIEW resolves to a 500 by 220 black tile that reads 10:09.
        shadowOf(home.packageManager).addDrawableResolution(CLOCK, PREVIEW, tile(home, "10:09", Color.BLACK, 500, 220))
        val widgets = shadowOf(AppWidgetManager.getInstance(home))
        widgets.addInstalledProvider(info)
        widgets.setAllowedToBindAppWidgets(true)
        // The host's next allocated widget id becomes widgetId, which is 1 by default.
        shadowOf(MyApplication.getApplication(home).appWidgetHost).setAppWidgetIdToAllocate(widgetId)
        return info
    }

    /** A rounded square of the app's colour with its initial. */
    fun icon(context: Context, label: String, color: Int) = tile(context, label.take(1), color, 120, 120)

    private fun tile(context: Context, text: String, color: Int, width: Int, height: Int): BitmapDrawable {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        // Fills the whole bitmap with a rounded square in color, with a corner radius of 26 px.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), 26f, 26f, paint)
        paint.color = Color.WHITE
        paint.textSize = 64f
        paint.textAlign = Paint.Align.CENTER
        // The text is centred horizontally, and its baseline sits 22 px below the middle so the 64
        // px glyphs land near the centre: y 82 on a 120 px icon.
        canvas.drawText(text, width / 2f, height / 2f + 22f, paint)
        return BitmapDrawable(context.resources, bitmap)
    }
}
