package com.os.launcher.simple.features.activities

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.os.launcher.simple.LauncherViewModel
import com.os.launcher.simple.MyApplication
import com.os.launcher.simple.R
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.databinding.LayoutWidgetHostContainerBinding
import com.os.launcher.simple.databinding.WidgetsPageBinding
import com.os.launcher.simple.features.app_library.AppLibrary
import com.os.launcher.simple.features.app_library.recentApps
import com.os.launcher.simple.features.launcher.AppProvider
import com.os.launcher.simple.features.launcher.tasks.LoadAppsTask
import com.os.launcher.simple.features.launcher.tasks.LoadDatabaseTask
import com.os.launcher.simple.features.newWidget.SearchWidgetBottomSheet
import com.os.launcher.simple.features.utils.getBoolean
import com.os.launcher.simple.features.utils.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The home screen: the widgets page, with the App Library page over it that a leftward drag
 * brings in and Back takes away.
 */
class LauncherActivity : BaseActivity() {
    val viewModel by lazy { ViewModelProvider(this)[LauncherViewModel::class.java] }

    // The recently launched apps, newest first, shown as the App Library's suggestions.
    var mSuggestedApps: List<ApplicationItem> = emptyList()

    private val appLibrary = AppLibrary()
    private val appWidgetHost by lazy { MyApplication.getApplication(this).appWidgetHost }
    private lateinit var workspace: FrameLayout
    private lateinit var longPressOverlay: FrameLayout
    private lateinit var widgetsPage: WidgetsPageBinding
    private var pendingWidgetId = -1
    private var downX = 0f
    private var downY = 0f
    private var canDrag = false
    private var dragging = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        workspace = findViewById(R.id.workspace)
        longPressOverlay = findViewById(R.id.frLongPressOverlay)
        longPressOverlay.setOnClickListener {
            longPressOverlay.removeAllViews()
            longPressOverlay.hide()
        }

        widgetsPage = WidgetsPageBinding.inflate(layoutInflater, workspace, true)
        widgetsPage.editWidgetsButton.setOnClickListener {
            SearchWidgetBottomSheet().show(supportFragmentManager, null)
        }

        // Registered before the App Library's own observer, so its rebuild sees these suggestions.
        viewModel.allApps.observe(this) { mSuggestedApps = suggestedApps() }
        appLibrary.init(this, findViewById(R.id.rootLayout))

        if (getBoolean("USE_IOS_WALLPAPER", true)) {
            GlobalScope.launch(Dispatchers.IO) {
                WallpaperManager.getInstance(applicationContext).setResource(R.drawable.ios18_wallpaper)
            }
        }

        // USE_IOS_ICON is applied by AppUtils.loadAll as the apps load.
        val appProvider = AppProvider(this, viewModel)
        LoadAppsTask().apply { this.appProvider = appProvider }.loadAlls(applicationContext)
        LoadDatabaseTask().apply { this.appProvider = appProvider }.loadAlls()
    }

    override fun onStart() {
        super.onStart()
        appWidgetHost.startListening()
        rebindAllWidgets()
    }

    override fun onResume() {
        super.onResume()
        // An app launched from the library has just been added to recentApps.
        mSuggestedApps = suggestedApps()
        appLibrary.updateSuggested(mSuggestedApps)
    }

    override fun onStop() {
        super.onStop()
        appWidgetHost.stopListening()
    }

    private fun suggestedApps(): List<ApplicationItem> {
        val apps = viewModel.allApps.value.orEmpty().filterIsInstance<ApplicationItem>()
        return recentApps.distinct().mapNotNull { packageName -> apps.find { it.packageName == packageName } }
    }

    fun setLayoutAlpha(alpha: Float) {
        workspace.alpha = alpha
    }

    /**
     * A leftward drag on the home screen pulls the App Library in with the finger; letting go
     * shows it fully. The views under the finger get a cancel once the drag starts.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
                canDrag = !appLibrary.isShowing() && longPressOverlay.visibility != View.VISIBLE
            }

            MotionEvent.ACTION_MOVE -> if (canDrag) {
                val distance = downX - ev.x
                if (!dragging && distance > ViewConfiguration.get(this).scaledTouchSlop &&
                    distance > Math.abs(ev.y - downY)
                ) {
                    dragging = true
                    val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    appLibrary.translateIn(maxOf(distance, 0f))
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                appLibrary.showPage()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        if (longPressOverlay.visibility == View.VISIBLE) {
            longPressOverlay.performClick()
        } else if (appLibrary.isShowing()) {
            appLibrary.hidePage()
        }
    }

    /** Shows every widget bound to one of the host's ids, in the order they were added. */
    fun rebindAllWidgets() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        widgetsPage.widgetContainer.removeAllViews()
        for (appWidgetId in appWidgetHost.widgetIds) {
            val info = appWidgetManager.getAppWidgetInfo(appWidgetId) ?: continue
            val container = LayoutWidgetHostContainerBinding.inflate(layoutInflater, widgetsPage.widgetContainer, false)
            val hostView = appWidgetHost.createView(this, appWidgetId, info)
            container.root.addView(hostView, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, info.minHeight))
            widgetsPage.widgetContainer.addView(container.root)
        }
    }

    /** Opens the widget's configure screen when it has one. */
    fun configureWidget(appWidgetId: Int) {
        val configure = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)?.configure ?: return
        pendingWidgetId = appWidgetId
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setComponent(configure)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        startActivityForResult(intent, REQUEST_CONFIGURE_WIDGET)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A widget whose configuration was cancelled is removed again, as the platform asks.
        if (requestCode == REQUEST_CONFIGURE_WIDGET && resultCode == RESULT_CANCELED) {
            appWidgetHost.deleteAppWidgetId(pendingWidgetId)
            rebindAllWidgets()
        }
        // The user allowed the bind that AddWidgetBottomSheet asked the system for.
        if (requestCode == REQUEST_BIND_WIDGET && resultCode == RESULT_OK) {
            configureWidget(data!!.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
            rebindAllWidgets()
        }
    }

    companion object {
        const val REQUEST_BIND_WIDGET = 111
        private const val REQUEST_CONFIGURE_WIDGET = 112
    }
}
