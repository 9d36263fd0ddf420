/*
 * Top-level helpers for an app library screen. They show a long-press popup that copies the
 * pressed icon and places a shortcut menu beside it, sort launcher items into numbered categories
 * by package-name keywords, launch items, reorder and search item lists, pick replacement icons
 * and round icon bitmaps. appGroups builds the category list whose ids match list positions, and
 * organizeAppIntoGroup relies on that: it fills ids 2 to 14 by keyword and puts everything else at
 * index 15. The recentApps list is shared mutable state that startActivitySafely prepends to on
 * each app launch.
 */
package com.os.launcher.simple.features.app_library

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.os.launcher.simple.MyApplication
import com.os.launcher.simple.R
import com.os.launcher.simple.core.Utilities
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.core.database.model.LauncherItem
import com.os.launcher.simple.databinding.PopupLongpressIconBinding
import com.os.launcher.simple.databinding.TextShortcutActionBinding
import com.os.launcher.simple.features.shortcuts.DeepShortcutManager
import com.os.launcher.simple.features.utils.runTryCatch
import com.os.launcher.simple.features.utils.show
import com.os.launcher.simple.features.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

/**
 * Newest first: each launch inserts at index 0, so a package launched twice appears twice and the
 * list never shrinks here.
 */
var recentApps = mutableListOf<String>()
fun addToRecent(item: String) {
    recentApps.add(0, item)
}


/**
 * Screen coordinates of the pressed icon are used directly as margins inside this frame, so the
 * copy and popup only line up when the frame's origin is at the screen origin. The popup is added
 * and animated before shortcuts are queried, so it still shows, without shortcut rows, when the
 * query returns nothing.
 */
fun FrameLayout.setupLongPressPopup(
    iconImageView: View,
    launcherItem: LauncherItem,
    binding: PopupLongpressIconBinding
) {
    // A separate copy is added and scaled, so the original icon in its own parent is left
    // untouched.
    val fakeIconImageView = ImageView(context)
    fakeIconImageView.setImageDrawable(launcherItem.icon)
    this.addView(fakeIconImageView)

    val location = IntArray(2)
    // location holds x then y, which first() and last() read back from the two-element array.
    iconImageView.getLocationOnScreen(location)

    val dp = MyApplication.getApplication(context).deviceProfile
    val size = dp.iconSizePx
    // The copy's size comes from the device profile's icon size, not from the pressed view's
    // measured size.
    val params = FrameLayout.LayoutParams(size, size)
    params.marginStart = location.first()
    params.topMargin = location.last()
    fakeIconImageView.layoutParams = params


    // scale up animation
    fakeIconImageView.animate().scaleX(1.1f).scaleY(1.1f)
        .setDuration(100)
        .start()

    // These are the layout-param sizes, so the 1.1 scale animation above does not change them.
    val newIconWidth = params.width
    val newIconHeight = params.height

    // show container background at proper position
    this.addView(binding.root)
    val layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )
    // Reads back the margin just set, so this equals location[0], or 0 if the params were not
    // margin params.
    val iconMarginStart = (fakeIconImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    var pivotX = 0f
    // Icons in the right half anchor the popup to the end edge. Example: widthPx 1080, icon x 700,
    // size 150 gives marginEnd 1080 - 700 - 150 = 230, so the popup's right edge lines up with the
    // icon's right edge, and pivotX 1 grows it from that side.
    if (iconMarginStart > dp.widthPx / 2) {
        layoutParams.gravity = Gravity.END
        layoutParams.marginEnd = (dp.widthPx - iconMarginStart - newIconWidth)
        pivotX = 1f
    } else {
        layoutParams.gravity = Gravity.START
        layoutParams.marginStart = iconMarginStart
    }

    val iconTopMargin = (fakeIconImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    var pivotY = 0f
    // Icons in the lower half put the popup above them. Example: heightPx 2000, icon top 1500
    // gives bottomMargin 524, leaving 24px between the popup's bottom and the icon's top.
    // Otherwise the popup starts 24px below the icon's bottom.
    if (iconTopMargin > dp.heightPx / 2) {
        // OR keeps the START or END gravity chosen above.
        layoutParams.gravity = layoutParams.gravity or Gravity.BOTTOM
        layoutParams.bottomMargin = (dp.heightPx - iconTopMargin + 24)
        pivotY = 1f
    } else {
        layoutParams.topMargin = (iconTopMargin + newIconHeight + 24)
    }
    binding.root.layoutParams = layoutParams

    // open animation
    this.show()
    // Scales from zero to full size around the corner nearest the icon, using the pivots chosen by
    // the two placement branches.
    val scaleAnimation = ScaleAnimation(
        0f, 1f,
        0f, 1f,
        Animation.RELATIVE_TO_SELF, pivotX,
        Animation.RELATIVE_TO_SELF, pivotY
    )
    scaleAnimation.duration = 200
    binding.root.startAnimation(scaleAnimation)


    // Asks for manifest, pinned and dynamic shortcuts of this item's package for the current user.
    // A refused query (SecurityException) is treated the same as having no shortcuts.
    val launcherApps = context.getSystemService(LauncherApps::class.java)
    val userHandle = Process.myUserHandle()
    val shortcuts = try {
        val query = LauncherApps.ShortcutQuery()
        query.setQueryFlags(
            LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                or LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
                or LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
        )
        query.setPackage(launcherItem.packageName)
        launcherApps.getShortcuts(query, userHandle)
    } catch (e: SecurityException) {
        emptyList<ShortcutInfo>()
    }

    // The popup stays visible, but the big divider and the shortcut rows are only added when at
    // least one shortcut came back.
    if (shortcuts.isNullOrEmpty()) return

    binding.dividerBig.show()
    shortcuts.forEach { shortcutInfo ->
        val shortcutBinding =
            TextShortcutActionBinding.inflate(LayoutInflater.from(context))
        shortcutBinding.tvTitle.text = shortcutInfo.shortLabel
        // Each row is inserted at index 0, so rows end up in the reverse of the order the query
        // returned.
        binding.lnContainer.addView(shortcutBinding.root, 0)

        // The icon is loaded at the display's density. A null result just leaves the row's icon
        // empty.
        val icon: Drawable? = launcherApps.getShortcutIconDrawable(
            shortcutInfo,
            context.resources.displayMetrics.densityDpi
        )
        shortcutBinding.ivIcon.setImageDrawable(icon)
        shortcutBinding.root.setOnClickListener {
            // The frame's own click handling runs before the shortcut starts. Failures from
            // startShortcut, such as a shortcut that no longer exists, go through runTryCatch
            // instead of escaping the listener.
            performClick()
            runTryCatch {
                launcherApps.startShortcut(shortcutInfo.`package`, shortcutInfo.id, null, null, Process.myUserHandle())
            }
        }
    }
}

/**
 * Adds 27 white labels, A to Z then '#', in that order. No touch handling is attached here.
 */
fun addAlphabet(view: LinearLayout) {

    val letters = ('A'..'Z').toList() + listOf('#')
    for (i in letters) {
        val textView = TextView(view.context)
        textView.text = i.toString()
        textView.setTextColor(Color.WHITE)
        textView.setPadding(10, 0, 10, 0)
        view.addView(textView)
    }
}


/**
 * Each category's id equals its position (0 to 15), and every app list starts empty.
 * organizeAppIntoGroup finds categories 2 to 14 by id but writes the leftover apps to index 15
 * directly, so this order must be kept.
 */
fun Context.appGroups(): MutableList<AppCategory> {
    return mutableListOf(
        AppCategory(getString(R.string.app_suggestion), 0, mutableListOf()),
        AppCategory(getString(R.string.recently_added), 1, mutableListOf()),
        AppCategory(getString(R.string.utilities), 2, mutableListOf()),
        AppCategory(getString(R.string.social_communication), 3, mutableListOf()),
        AppCategory(getString(R.string.games), 4, mutableListOf()),
        AppCategory(getString(R.string.music_audios), 5, mutableListOf()),
        AppCategory(getString(R.string.movies_videos), 6, mutableListOf()),
        AppCategory(getString(R.string.photos_images), 7, mutableListOf()),
        AppCategory(getString(R.string.news_magazines), 8, mutableListOf()),
        AppCategory(getString(R.string.map_navigation), 9, mutableListOf()),
        AppCategory(getString(R.string.accessibility), 10, mutableListOf()),
        AppCategory(getString(R.string.shopping_food), 11, mutableListOf()),
        AppCategory(getString(R.string.health_fitness), 12, mutableListOf()),
        AppCategory(getString(R.string.finance), 13, mutableListOf()),
        AppCategory(getString(R.string.system), 14, mutableListOf()),
        AppCategory(getString(R.string.productivity), 15, mutableListOf())
    )
}

/**
 * Matches a keyword anywhere in the name and is case-sensitive. Example: "com.example.tool"
 * contains ".tool", and so does "com.example.toolbox".
 */
private fun containKey(keys: List<String>, name: CharSequence): Boolean {
    return keys.any { name.contains(it) }
}

/**
 * Rebuilt on every call. Keys cover exactly 2 to 14; ids 0, 1 and 15 have no keywords. Entries are
 * looked up by key, so their listed order does not matter. A keyword appearing in two groups, such
 * as ".streaming" in 5 and 6, places a matching app in both.
 */
private fun groups(): Map<Int, List<String>> {
    return mapOf(
        2 to listOf(
            ".office", ".tool", ".util", ".setting", ".systemui", ".widget",
            ".screenlock", ".filemanager", ".battery"
        ),
        3 to listOf(
            ".call", ".phone", ".contact", ".dial", ".chat", "google.android.gm",
            ".facebook", ".instagram", ".messenger", ".whatsapp", "tiktok",
            ".call", ".mail", ".sms", ".messaging", ".pinterest", ".skype",
            ".discord", ".snapchat", ".videocall", ".voicecall", ".communi", ".forum"
        ),
        4 to listOf(
            ".puzzle", ".game", ".play", ".fun", ".entertainment", ".adventure",
            ".arcade", ".casual", ".strategy", ".racing", ".sports", ".action",
            ".roleplaying", ".simulation", ".trivia", ".card", ".board",
            ".poker", ".casino", ".slots", ".bingo"
        ),
        5 to listOf(
            ".music", ".audio", ".mp3", ".player", ".streaming", ".radio",
            ".podcast", ".mixtape", ".playlist", ".soundcloud", ".spotify",
            ".apple.music", ".google.play.music", ".amazon.music", ".deezer",
            ".tunein", ".iheartradio"
        ),
        6 to listOf(
            ".movies", ".videos", ".film", ".cinema", ".tv", ".streaming",
            ".youtube", ".netflix", ".amazon.prime.video", ".hulu", ".disney+",
            ".hbo.max", ".apple.tv+", ".peacock", ".paramount+", ".cbs.all.access",
            ".hd", ".4k", ".ultrahd", ".blu-ray", ".dvd", ".mp4", ".avi", ".mkv", ".mov"
        ),
        7 to listOf(
            ".photos", ".images", ".pictures", ".gallery", ".album", ".camera",
            ".photography", ".graphic.design", ".illustration", ".animation",
            ".gif", ".png", ".jpg", ".jpeg", ".bmp", ".tiff", ".photoshop",
            ".adobe.lightroom", ".sketch", ".illustrator", ".gimp", ".canva",
            ".picmonkey", ".image.editor", ".graphic.editor", ".photo.retouching",
            ".flickr", ".picasa", ".google.photos",
            ".amazon.photos", ".icloud.photos", ".onedrive.photos", ".dropbox.photos",
            ".image.hosting", ".photo.sharing"
        ),
        8 to listOf(
            ".news", ".magazine", ".journal", ".newspaper", ".article",
            ".editorial", ".opinion", ".column", ".blog", ".rss", ".feed",
            ".nytimes", ".wsj", ".cnbc", ".foxnews", ".cnn", ".bbc", ".aljazeera",
            ".npr", ".pbs", ".forbes", ".time", ".fortune"
        ),
        10 to listOf(
            ".vision", ".visual.impairment", ".low.vision", ".blindness",
            ".screen.reader", ".magnifier", ".color.contrast", ".font.size",
            ".text.to.speech", ".speech.to.text", ".image.recognition",
            ".object.recognition", ".facial.recognition", ".handwriting.recognition",
            ".hearing", ".hearing.impairment", ".deafness", ".closed.captioning",
            ".subtitles", ".transcription", ".sign.language", ".audio.description",
            ".cognitive", ".cognitive.impairment", ".learning.disability",
            ".intellectual.disability", ".memory.impairment", ".attention.deficit",
            ".autism.spectrum.disorder", ".dyslexia"
        ),
        9 to listOf(
            ".maps", ".navigation", ".gps", ".location", ".directions", ".route",
            ".traffic", ".street.view", ".satellite", ".geolocation",
            ".google.maps", ".apple.maps", ".waze", ".mapquest", ".garmin",
            ".tomtom", ".openstreetmap", ".osmand"
        ),
        11 to listOf(
            ".shopping", ".store", ".market", ".mall", ".retail", ".ecommerce",
            ".online.shopping", ".discount", ".coupon", ".deal", ".checkout",
            ".cart", ".wishlist", ".product.review", ".rating",
            ".price.comparison", ".cashback", ".reward"
        ),
        12 to listOf(
            ".fitness", ".gym", ".workout", ".exercise", ".training",
            ".running", ".cycling", ".swimming", ".yoga", ".pilates",
            ".health", ".wellness", ".medical", ".doctor", ".hospital",
            ".clinic", ".pharmacy", ".prescription", ".insurance"
        ),
        13 to listOf(
            ".banking", ".bank", ".account", ".payment", ".transfer",
            ".deposit", ".withdrawal", ".credit.card", ".debit.card",
            ".online.banking", ".mobile.banking", ".bill.pay", ".money.transfer",
            ".wire.transfer", ".account.balance", ".transaction.history",
            ".investing", ".trading", ".stock", ".bond", ".etf", ".mutual.fund",
            ".options", ".forex", ".cryptocurrency"
        ),
        14 to listOf(
            ".os", ".operating.system", ".windows", ".macos", ".linux",
            ".android", ".ios", ".chrome.os", ".file.system", ".desktop",
            ".launcher", ".taskbar", ".notifications", ".settings", ".control.panel"
        )
    )
}

/**
 * Runs on a background dispatcher, so onFinished is called off the main thread and the category
 * lists are changed from that thread. An app matching several groups is added to each of them.
 */
fun organizeAppIntoGroup(
    allApps: List<LauncherItem>,
    library: List<AppCategory>,
    onFinished: () -> Unit
) {
    GlobalScope.launch(Dispatchers.Default) {
        val groups = groups()

        // Removals go to a copy, so the loop over allApps is not disturbed. Whatever is left after
        // all keys are checked goes to the last category.
        val remainApp = allApps.toMutableList()
        allApps.forEach { app ->
            for (key in 2..14) {
                // Every key from 2 to 14 is present in groups(), so the non-null assertion holds
                // for this range.
                if (containKey(groups[key]!!, app.packageName)) {
                    // An app is added once per matching group, since the loop continues after a
                    // match.
                    library.find { it.id == key }?.apps?.add(app)
                    // Later matches for the same app find nothing left to remove, so an app is
                    // taken out of the remainder at most once.
                    remainApp.remove(app)
                }
            }
        }
        // Requires at least 16 categories in library, as appGroups provides. The leftovers are
        // appended after any apps already in that list.
        library[15].apps.addAll(remainApp)
        onFinished()
    }
}

/**
 * Every exception is swallowed, so a failed launch has no visible effect. Shortcut items go to
 * startShortcutIntentSafely; any other item is cast to ApplicationItem, and a failed cast also
 * lands in the empty catch.
 */
fun startActivitySafely(context: Context, item: LauncherItem, v: View?) {
    try {
        val intent = item.intent
        val userHandle = item.user.realHandle
        // Setting the view's screen rectangle as sourceBounds changes the item's intent, and the
        // same bounds are passed to startMainActivity for other profiles.
        v?.let { intent.sourceBounds = getViewBounds(v) }
        if (item.itemType == LauncherItem.TYPE_SHORTCUT) {
            startShortcutIntentSafely(context, intent, item)
        } else {
            // A disabled app only shows a toast and is not recorded in recentApps.
            if ((item as ApplicationItem).isDisabled) {
                val uninstalledMessage = context.getString(R.string.toast_package_unavailable)
                context.toast(uninstalledMessage)
                return
            }
            val packageName = item.packageName
            addToRecent(packageName)
            // Apps with no handle or the current user's handle start directly. Apps in another
            // profile are started through LauncherApps using only the intent's component.
            if (userHandle == null || userHandle == Process.myUserHandle()) {
                context.startActivity(intent)
            } else {
                val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
                launcherApps.startMainActivity(
                    intent.component,
                    userHandle,
                    intent.sourceBounds,
                    null
                )
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * The StrictMode VM policy is swapped for one that detects everything and only logs, and the
 * finally block restores the previous policy even when the launch throws. On Oreo and later,
 * shortcuts start through DeepShortcutManager using the intent's package and the item's id as the
 * shortcut id.
 */
private fun startShortcutIntentSafely(context: Context, intent: Intent, appItem: LauncherItem) {
    try {
        val oldPolicy = StrictMode.getVmPolicy()
        try {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
            if (appItem.itemType == LauncherItem.TYPE_SHORTCUT) {
                if (Utilities.ATLEAST_OREO) {
                    DeepShortcutManager.getInstance(context)
                        .startShortcut(
                            intent.`package`, appItem.id,
                            intent.sourceBounds, null, Process.myUserHandle()
                        );
                } else {
                    context.startActivity(intent)
                }
            } else {
                context.startActivity(intent)
            }
        } finally {
            StrictMode.setVmPolicy(oldPolicy)
        }
    } catch (e: SecurityException) {
        // Only an implicit CALL intent started without the CALL_PHONE permission is silently
        // dropped. Every other SecurityException is rethrown to the caller.
        if (intent.component == null && Intent.ACTION_CALL == intent.action &&
            context.checkSelfPermission(Manifest.permission.CALL_PHONE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // call intent without the call permission is ignored
        } else {
            throw e
        }
    }
}

/**
 * Returns the view's rectangle in screen coordinates, from its on-screen origin plus its current
 * width and height.
 */
private fun getViewBounds(v: View): Rect {
    val pos = IntArray(2)
    v.getLocationOnScreen(pos)
    return Rect(pos[0], pos[1], pos[0] + v.width, pos[1] + v.height)
}

/**
 * Each call moves its match to index 0, so the last call ends up first. The resulting front order
 * is calculator, tachyon, camera, photos, dialer, messaging, maps, vending, settings, then the
 * first package containing ".app.contact". Packages that are not installed are skipped.
 */
fun sortApps(launcherItems: MutableList<LauncherItem>) {
    moveToFirst(launcherItems, launcherItems.find { it.packageName.contains(".app.contact") })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.android.settings" })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.android.vending" })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.google.android.apps.maps" })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.google.android.apps.messaging" })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.google.android.dialer" })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.google.android.apps.photos" })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.sec.android.app.camera" })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.google.android.apps.tachyon" })
    moveToFirst(launcherItems, launcherItems.find { it.packageName == "com.sec.android.app.popupcalculator" })
}

/**
 * A null item is ignored. remove takes out the first equal element, and the item is then put at
 * the front.
 */
fun moveToFirst(list: MutableList<LauncherItem>, item: LauncherItem?) {
    if (item == null) return
    list.remove(item)
    list.add(0, item)
}

/**
 * Returns a drawable resource id or -1. The shared table is checked first on every device, then
 * one table chosen by a case-insensitive manufacturer match. Example: "com.google.android.dialer"
 * gives ic_ios_call on most brands but -1 on a Samsung device, because the Samsung table lacks it.
 */
fun iosAlternativeIcon(packageName: String): Int {
    var id = -1
    id = when (packageName) {
        "com.google.android.apps.messaging" -> R.drawable.ic_ios_message
        "com.android.vending" -> R.drawable.ic_ios_appstore
        "com.google.android.gm" -> R.drawable.ic_ios_mail
        "com.google.android.apps.tachyon" -> R.drawable.ic_ios_facetime
        "com.google.android.apps.maps" -> R.drawable.ic_ios_map
        "com.google.android.apps.translate" -> R.drawable.ic_ios_translate
        "com.android.settings" -> R.drawable.ic_ios_setting
        else -> id
    }
    if (id != -1) {
        return id
    }
    if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
        id = when (packageName) {
            "com.sec.android.app.voicenote" -> R.drawable.ic_ios_voice
            "com.samsung.android.messaging" -> R.drawable.ic_ios_message
            "com.sec.android.gallery3d" -> R.drawable.ic_ios_photo
            "com.samsung.android.app.contacts" -> R.drawable.ic_ios_contact
            "com.sec.android.app.myfiles" -> R.drawable.ic_ios_files
            "com.sec.android.app.sbrowser" -> R.drawable.ic_ios_internet
            "com.samsung.android.dialer" -> R.drawable.ic_ios_call
            "com.sec.android.app.popupcalculator" -> R.drawable.ic_ios_calculator
            "com.samsung.android.app.notes" -> R.drawable.ic_ios_note
            "com.sec.android.app.camera" -> R.drawable.ic_ios_camera
            else -> id
        }
    } else if (Build.MANUFACTURER.equals("oppo", ignoreCase = true)) {
        id = when (packageName) {
            "com.google.android.dialer" -> R.drawable.ic_ios_call
            "com.google.android.contacts" -> R.drawable.ic_ios_contact
            "com.coloros.note" -> R.drawable.ic_ios_note
            "com.coloros.calculator" -> R.drawable.ic_ios_calculator
            "com.heytap.browser" -> R.drawable.ic_ios_internet
            "com.coloros.filemanager" -> R.drawable.ic_ios_files
            "com.coloros.soundrecorder" -> R.drawable.ic_ios_voice
            "com.oplus.camera" -> R.drawable.ic_ios_camera
            "com.coloros.gallery3d" -> R.drawable.ic_ios_photo
            else -> id
        }
    } else if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
        id = when (packageName) {
            "com.miui.gallery" -> R.drawable.ic_ios_photo
            "com.android.soundrecorder" -> R.drawable.ic_ios_voice
            "com.mi.globalbrowser" -> R.drawable.ic_ios_internet
            "com.google.android.dialer" -> R.drawable.ic_ios_call
            "com.google.android.contacts" -> R.drawable.ic_ios_contact
            "com.android.camera" -> R.drawable.ic_ios_camera
            "com.mi.android.globalFileexplorer" -> R.drawable.ic_ios_files
            "com.miui.notes" -> R.drawable.ic_ios_note
            "com.miui.calculator" -> R.drawable.ic_ios_calculator
            else -> id
        }
    } else {
        id = when (packageName) {
            "com.android.soundrecorder" -> R.drawable.ic_ios_voice
            "com.google.android.dialer" -> R.drawable.ic_ios_call
            "com.google.android.apps.nbu.files" -> R.drawable.ic_ios_files
            "com.google.android.contacts" -> R.drawable.ic_ios_contact
            "com.android.camera" -> R.drawable.ic_ios_camera
            "com.google.android.calculator" -> R.drawable.ic_ios_calculator
            "com.google.android.apps.photos" -> R.drawable.ic_ios_photo
            "com.google.android.keep" -> R.drawable.ic_ios_note
            else -> id
        }
    }
    return id
}

/**
 * change icon to round
 */
fun Drawable.changeBitmapRadius(): Drawable {
    val bitmap = this.drawableToBitmap()
    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    val rectF = RectF(rect)
    // The corner radius scales with width: 38/180 of it, so a 180px icon gets 38px corners and a
    // 90px icon 19px.
    val roundPx = 38f * bitmap.width / 180

    paint.isAntiAlias = true
    // Starts from a fully transparent canvas, so the cut-off corners stay clear.
    canvas.drawARGB(0, 0, 0, 0)

    // -0x1 is 0xFFFFFFFF, opaque white. Only its alpha matters as a mask for the next draw.
    paint.color = -0x1
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

    // SRC_IN keeps bitmap pixels only where the rounded rectangle was painted, so the corners come
    // out transparent.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, rect, rect, paint)
    // The result is wrapped with the system Resources rather than a context's.
    return BitmapDrawable(Resources.getSystem(), output)
}


fun Drawable.drawableToBitmap(): Bitmap {
    // A BitmapDrawable's own bitmap is returned as is, so callers that modify the result also
    // modify that drawable's image.
    if (this is BitmapDrawable) {
        return this.bitmap
    }

    // Drawables with no intrinsic size, such as plain colors, report -1, and createBitmap rejects
    // a zero or negative size. They are drawn into a 1x1 bitmap instead.
    val width = if (this.intrinsicWidth <= 0) 1 else this.intrinsicWidth
    val height = if (this.intrinsicHeight <= 0) 1 else this.intrinsicHeight

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // setBounds changes this drawable's bounds, and that change remains after the call.
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)

    return bitmap
}

/**
 * The Google package counts on every device. Otherwise only the calendar package for a Samsung or
 * Xiaomi build is accepted.
 */
fun isCalendar(packageName: String): Boolean {
    if (packageName == "com.google.android.calendar") return true

    return when (Build.MANUFACTURER.lowercase()) {
        "samsung" -> packageName == "com.samsung.android.calendar"
        "xiaomi" -> packageName == "com.xiaomi.calendar"
        else -> false
    }
}

/**
 * The Google clock counts on every device. Otherwise only the Samsung, Oppo or OnePlus clock
 * package is accepted, matching the lowercased manufacturer.
 */
fun isClock(packageName: String): Boolean {
    if (packageName == "com.google.android.deskclock") return true

    return when (Build.MANUFACTURER.lowercase()) {
        "samsung" -> packageName == "com.sec.android.app.clockpackage"
        "oppo" -> packageName == "com.coloros.alarmclock"
        "oneplus" -> packageName == "com.oneplus.deskclock"
        else -> false
    }
}

/**
 * Accents are stripped from titles only, and startsWithAny lowercases words but not the query. A
 * query with capitals therefore never matches. Example: "Google Maps" matches "ma" but not "Ma".
 */
fun List<LauncherItem>.searchByQuery(query: String): List<LauncherItem> {
    return this.filter { StringUtils.stripAccents(it.title.toString()).startsWithAny(query) }
}


fun String.splitByCapitalizationChange(): List<String> {
    // Splits at a lowercase-to-uppercase change, before the last capital of a capital run followed
    // by lowercase, and at whitespace. Example: "YouTubeMusic" gives You, Tube, Music;
    // "HTMLViewer" gives HTML, Viewer.
    val regex = Regex("(?<=[a-z])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])|\\s+")
    return regex.split(this)
}

fun String.startsWithAny(query: String): Boolean {
    return this.splitByCapitalizationChange().any {
        val text = it.trim().lowercase()
        // An empty query matches every title, since every string starts with "".
        text.startsWith(query)
    }
}

// These packages are displayed on the first page
fun showInFirstPage(packageName: String): Boolean {
    // The manufacturer checks inside iosAlternativeIcon, isCalendar and isClock make this result
    // depend on the device brand.
    return packageName == "com.os.launcher.simple"
            || iosAlternativeIcon(packageName) != -1
            || isCalendar(packageName)
            || isClock(packageName)
}

fun isGestureNavigation(context: Context): Boolean {
    val resources = context.resources
    // An id of 0 means the framework resource was not found, which yields false. Otherwise only
    // the value 2 returns true.
    val resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    return resourceId > 0 && resources.getInteger(resourceId) == 2
}
