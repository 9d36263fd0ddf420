package tmpapplib

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.os.launcher.simple.R
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.core.database.model.LauncherItem
import com.os.launcher.simple.core.utils.UserHandle
import com.os.launcher.simple.databinding.*
import com.os.launcher.simple.features.activities.LauncherActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplibScratchTest {
    @Test
    fun inflateAll() {
        val ctx = ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inf = LayoutInflater.from(ctx)
        val parent = FrameLayout(ctx)
        listOf<(LayoutInflater, ViewGroup) -> Any>(
            { i, p -> ItemAddedWidgetBinding.inflate(i, p, false) },
            { i, p -> ItemAllWidgetBinding.inflate(i, p, false) },
            { i, p -> ItemAppGroupBinding.inflate(i, p, false) },
            { i, p -> ItemAppListBinding.inflate(i, p, false) },
            { i, p -> ItemAppSmallBinding.inflate(i, p, false) },
            { i, p -> ItemLanguageBinding.inflate(i, p, false) },
            { i, p -> ItemSelectCountryBinding.inflate(i, p, false) },
            { i, p -> ItemSuggestionBinding.inflate(i, p, false) },
            { i, p -> ItemWeatherForecastBinding.inflate(i, p, false) },
            { i, p -> ItemWidgetAppBinding.inflate(i, p, false) },
            { i, p -> ItemWidgetPreviewBinding.inflate(i, p, false) },
            { i, p -> LayoutCategoryPageBinding.inflate(i, p, false) },
            { i, p -> LayoutSearchSuggestionBinding.inflate(i, p, false) },
            { i, p -> LayoutUsedAppsBinding.inflate(i, p, false) },
            { i, p -> LayoutWeatherInfoBinding.inflate(i, p, false) },
            { i, p -> NativeMediumTopBinding.inflate(i, p, false) },
            { i, p -> NativeSmallTopBinding.inflate(i, p, false) },
            { i, p -> PopupLongpressIconBinding.inflate(i, p, false) },
            { i, p -> PopupRemoveAppBinding.inflate(i, p, false) },
            { i, p -> TextShortcutActionBinding.inflate(i, p, false) },
            { i, p -> WidgetsPageBinding.inflate(i, p, false) },
            { i, p -> LayoutWidgetHostContainerBinding.inflate(i, p, false) },
        ).forEach { assertNotNull(it(inf, parent)) }
    }

    private fun app(pkg: String, title: String) = ApplicationItem().apply {
        id = "$pkg/.Main"; this.title = title; packageName = pkg
        icon = ColorDrawable(Color.RED); intent = Intent.makeMainActivity(ComponentName(pkg, "$pkg.Main"))
        user = UserHandle(Process.myUserHandle())
    }

    private fun all(v: View, out: MutableList<View> = ArrayList()): List<View> {
        out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out); return out
    }

    private fun settle(a: LauncherActivity) {
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
            a.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            a.window.decorView.layout(0, 0, 1080, 1920) }
    }

    @Test
    fun library() {
        val a = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val la = a.getSystemService(LauncherApps::class.java)
        shadowOf(a.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.whatsapp" } })
        val si = ShortcutInfo.Builder(a.createPackageContext("com.whatsapp", 0), "s1").setShortLabel("New chat").setIntent(Intent(Intent.ACTION_VIEW)).setActivity(ComponentName("com.whatsapp", "com.whatsapp.Main")).build()
        runCatching { shadowOf(la).addDynamicShortcut(si) }.onFailure { println("addDynamicShortcut: $it") }
        val apps: List<LauncherItem> = listOf(app("com.whatsapp", "WhatsApp"), app("com.game.puzzle", "Puzzle"), app("com.example.notes", "Notes"),
            app("com.facebook.katana", "Facebook"), app("com.skype.raider", "Skype"), app("com.instagram.android", "Instagram"), app("com.discord", "Discord"))
        a.viewModel.allApps.value = apps
        settle(a)
        val views = all(a.window.decorView)
        val rvGroup = views.first { it.id == R.id.rvGroup } as RecyclerView
        println("groups: " + rvGroup.adapter!!.itemCount)
        val names = views.filter { it.id == R.id.tvName }.map { (it as android.widget.TextView).text }
        println("tiles: $names")
        val iv1 = views.first { it.id == R.id.iv1 && it.visibility == View.VISIBLE }
        assertTrue(iv1.performLongClick())
        settle(a)
        val overlay = a.findViewById<FrameLayout>(R.id.frLongPressOverlay)
        println("overlay visible=${overlay.visibility == View.VISIBLE} children=${overlay.childCount}")
        val rows = all(overlay).filter { it.id == R.id.tvTitle }.map { (it as android.widget.TextView).text }
        println("rows: $rows")
        all(overlay).first { it.id == R.id.tvTitle }.let { (it.parent as View).performClick() }
        settle(a)
        println("after close visible=${overlay.visibility == View.VISIBLE} children=${overlay.childCount}")
        // folder
        val cl = all(a.window.decorView).firstOrNull { it.id == R.id.clSmall && it.visibility == View.VISIBLE }
        println("clSmall: $cl")
        cl?.performClick(); settle(a)
        val small = all(a.window.decorView).first { it.id == R.id.rvSmallApps } as RecyclerView
        println("folder items=${small.adapter?.itemCount}")
        // tap launches
        val child = small.getChildAt(0)
        child?.performClick()
        println("started: ${shadowOf(a).nextStartedActivity} recent=${com.os.launcher.simple.features.app_library.recentApps}")
        // search + list
        val rvApps = all(a.window.decorView).first { it.id == R.id.rvApps } as RecyclerView
        println("list items=${rvApps.adapter?.itemCount}")
    }
}
