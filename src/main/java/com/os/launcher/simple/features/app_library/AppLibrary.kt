/*
 * Builds and drives the App Library page, which slides in from the right over the home screen.
 * init inflates the page, parks it one screen width to the right, wires the category grid, the
 * search list with its letter strip and swipe-to-dismiss, then regroups apps on every allApps
 * emission. Whether the page shows is decided by the translationX of root and clContainer, while
 * activity.setLayoutAlpha fades the home layout the opposite way. shouldIntercept on the root
 * container is switched off while a folder or search is open, so horizontal swipes there do not
 * dismiss the page. isSearching and isHiding stop animations from being started twice.
 */
package com.os.launcher.simple.features.app_library

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.os.launcher.simple.MyApplication
import com.os.launcher.simple.R
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.core.database.model.LauncherItem
import com.os.launcher.simple.core.runOnMainThread
import com.os.launcher.simple.databinding.LayoutCategoryPageBinding
import com.os.launcher.simple.databinding.PopupLongpressIconBinding
import com.os.launcher.simple.features.activities.LauncherActivity
import com.os.launcher.simple.features.utils.dpToPx
import com.os.launcher.simple.features.utils.dpToPxF
import com.os.launcher.simple.features.utils.fadeIn
import com.os.launcher.simple.features.utils.fadeOut
import com.os.launcher.simple.features.utils.hide
import com.os.launcher.simple.features.utils.hideKeyboard
import com.os.launcher.simple.features.utils.log
import com.os.launcher.simple.features.utils.onRightDrawableClicked
import com.os.launcher.simple.features.utils.show
import com.os.launcher.simple.features.utils.showKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Animation length in milliseconds, shared by most transitions here.
 */
val DURATION: Long = 300

class AppLibrary {
    private lateinit var binding: LayoutCategoryPageBinding
    private lateinit var activity: LauncherActivity
    private lateinit var adapterAppGroup: AdapterAppGroup
    private lateinit var adapterAppList: AdapterAppList
    /**
     * X position where the current drag began, compared against the finger on MOVE and UP.
     */
    private var startX: Float = -1f
    private var screenWidth = 0f
    private var isSearching = false
    /**
     * Categories in grid order. The first one is the suggested category, which updateAppLibrary
     * fills and updateSuggested rewrites in place.
     */
    private var appLibrary: List<AppCategory> = ArrayList()
    /**
     * The unfiltered app list from the view model; search filters it and restores it when the
     * query is cleared.
     */
    private var allApps: List<LauncherItem> = ArrayList()

    fun init(activity: LauncherActivity, parent: RelativeLayout) {
        screenWidth = MyApplication.getApplication(activity).deviceProfile.widthPx.toFloat()
        this.activity = activity
        binding = LayoutCategoryPageBinding.inflate(activity.layoutInflater)
        binding.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Starts one screen width to the right, which hides it; isShowing reads this value.
        binding.root.translationX = screenWidth
        parent.addView(binding.root)
        setupView()
        setupSearch()
        setupSwipeToDismiss()
        activity.viewModel.allApps.observe(activity) { updateAppLibrary(it) }

    }

    private fun setupView() {
        // The folder callback opens the overlay, sets its title and builds a new small-app adapter
        // holding the category's full list each time.
        adapterAppGroup = AdapterAppGroup { group, apps ->
            animateShowFolderView()
            binding.tvGroup.text = group.title
            binding.rvSmallApps.adapter = AdapterSmallApps { view, launcherItem ->
                startActivitySafely(activity, launcherItem, view)
            }.apply { submitList(apps) }
        }
        binding.rvGroup.adapter = adapterAppGroup

        adapterAppList = AdapterAppList()
        binding.rvApps.adapter = adapterAppList

        addAlphabet(binding.lnAlphabet)
        // selectedIndex lives in the listener's closure across touch events, so the list only
        // scrolls when the finger moves onto a different letter.
        var selectedIndex = -1
        // Scroll the app list to the first title starting with the touched letter
        binding.lnAlphabet.setOnTouchListener { v, event ->
            val appsTitle = adapterAppList.currentList.map { it.title }
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    val ey = event.y.toInt()
                    // Touches below the strip are consumed but ignored.
                    if (ey > v.height) return@setOnTouchListener true
                    // If the touch falls between letters, no child matches and index stays 0, so
                    // the first letter is used.
                    var index = 0
                    for (i in 0 until binding.lnAlphabet.childCount) {
                        val child = binding.lnAlphabet.getChildAt(i)
                        if (ey >= child.top && ey <= child.bottom) {
                            index = i
                            break
                        }
                    }
                    if (index != selectedIndex) {
                        selectedIndex = index
                        val tv = binding.lnAlphabet.getChildAt(selectedIndex) as TextView
                        val firstChar = tv.text
                        // The match is case-sensitive. With no match the list does not move, but
                        // selectedIndex is already set, so touching that same letter again does
                        // nothing until another letter is chosen.
                        val query = appsTitle.firstOrNull { it.startsWith(firstChar) }
                            ?: return@setOnTouchListener true
                        val pos = appsTitle.indexOf(query)
                        (binding.rvApps.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(pos, 20)
                    }
                    return@setOnTouchListener true
                }
            }
            // Actions other than DOWN and MOVE, such as UP, are not consumed.
            false
        }
        // A tap on the blurred backdrop closes the folder only on finger up and only if the folder
        // is open. Returning true consumes every touch, so nothing underneath receives it.
        binding.layoutBlur.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (binding.layoutSmallApp.visibility == View.VISIBLE) {
                    animateHideFolderView()
                }
            }
            true
        }
    }

    private fun animateShowFolderView() {
        // Interception stays off while the folder is open and is turned back on only at the end of
        // animateHideFolderView.
        binding.root.shouldIntercept = false
        binding.layoutSmallApp.run {
            scaleX = 0f
            scaleY = 0f
            show()
            alpha = 0f
            // The grid shrinks to 0.9 and is hidden after 200 ms, while the folder grows from zero
            // to full size and fades in.
            binding.clContainer.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .withEndAction { binding.clContainer.hide() }
                .setDuration(200)
                .start()
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(DURATION)
                .start()
        }
    }

    private fun animateHideFolderView() {
        binding.layoutSmallApp.apply {
            // This reverses the opening: the grid reappears at 0.9 and grows back, and swipe
            // interception resumes only after that finishes.
            binding.clContainer.show()
            binding.clContainer.scaleX = 0.9f
            binding.clContainer.scaleY = 0.9f
            binding.clContainer.animate()
                .scaleX(1f)
                .scaleY(1f)
                .withEndAction {
                    binding.root.shouldIntercept = true
                }
                .setDuration(DURATION)
                .start()
            // The folder fades out in 100 ms and is then hidden. Its alpha is reset to 1, and
            // animateShowFolderView sets it to 0 again before the next opening.
            animate()
                .alpha(0f)
                .withEndAction {
                    hide()
                    alpha = 1f
                }
                .setDuration(100)
                .start()
        }
    }

    private fun setupSearch() {
        // Clearing the text fires afterTextChanged, which restores the full list and removes the
        // cancel icon.
        binding.searchView.onRightDrawableClicked {
            it.setText("")
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    adapterAppList.submitList(allApps.filter {
                        log("xxxx ${it.title}")
                        // A title matches if it starts with the query or has a word after a space
                        // that starts with it, ignoring case. Example: "map" matches "Maps" and
                        // "Google Maps" but not "Bitmap".
                        it.title.startsWith(s, true) || it.title.contains(" $s", true)
                    })
                    // The hint is hidden by making its text transparent, so the view itself stays
                    // in place.
                    binding.tvHint.setTextColor(Color.TRANSPARENT)
                    addRightCancelDrawable(binding.searchView, true)
                } else {
                    adapterAppList.submitList(allApps)
                    binding.tvHint.setTextColor(Color.parseColor("#B3FFFFFF"))
                    addRightCancelDrawable(binding.searchView, false)
                }
            }

        })
        binding.layoutSearch.setOnClickListener {
            searchOn()
        }
        binding.tvCancelSearch.setOnClickListener {
            searchOff()
        }
    }

    private fun addRightCancelDrawable(editText: EditText, shouldShow: Boolean) {
        // Bounds must be set by hand because setCompoundDrawables draws a drawable with whatever
        // bounds it already has.
        val imgCancel = ContextCompat.getDrawable(activity, R.drawable.ic_cancel_white_24dp)
            ?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }

        editText.setCompoundDrawables(
            null, null,
            if (shouldShow) imgCancel else null, null
        )
    }

    private fun searchOn() {
        // A second tap on the search bar while searching is ignored. The flag is cleared only when
        // searchOff's animation ends.
        if (isSearching) return
        isSearching = true
        binding.root.shouldIntercept = false

        // The hint moves from the centre of the bar to its left edge, then 16 dp back in. Example:
        // a 1000 px bar and a 200 px hint give -400 px plus 16 dp.
        var distance = -(binding.background.width - binding.tvHint.width) / 2f
        distance += dpToPxF(16)
        binding.tvHint.animate()
            .translationXBy(distance)
            .setDuration(DURATION)
            .withEndAction {
                // The search field appears, takes focus and opens the keyboard only once the hint
                // has reached its place.
                binding.searchView.show()
                binding.searchView.requestFocus()
                binding.root.context.showKeyboard(binding.searchView)
            }
            .start()

        // The bar narrows by 80 dp to make room for the cancel button, and searchOff widens it by
        // the same amount.
        val expand = ResizeWidthAnimation(binding.background, binding.background.width - dpToPx(80))
        expand.duration = DURATION
        binding.background.startAnimation(expand)
        binding.tvCancelSearch.fadeIn(DURATION)
        binding.rvApps.fadeIn(DURATION)
        binding.lnAlphabet.fadeIn(DURATION)
        binding.rvGroup.fadeOut(DURATION)
    }

    private fun searchOff() {
        // Clearing the text first resets the list to allApps through the text watcher.
        binding.searchView.setText("")
        binding.tvHint.animate()
            .translationX(0f)
            .setDuration(DURATION)
            .withEndAction {
                binding.searchView.hide()
                binding.root.context.hideKeyboard(binding.root)
                binding.rvApps.hide()
                binding.rvGroup.show()
                // The search flag and swipe interception are reset only when the hint is back at
                // 0, after the list has been hidden.
                isSearching = false
                binding.root.shouldIntercept = true
            }
            .start()

        val contract =
            ResizeWidthAnimation(binding.background, binding.background.width + dpToPx(80))
        contract.duration = DURATION
        binding.background.startAnimation(contract)
        binding.tvCancelSearch.fadeOut(DURATION)
        binding.rvApps.fadeOut(DURATION)
        binding.lnAlphabet.fadeOut(DURATION)
        binding.rvGroup.fadeIn(DURATION)
    }

    fun updateAppLibrary(launcherItems: List<LauncherItem>) {
        // Grouping runs on the Default dispatcher, and every adapter submission is posted back to
        // the main thread.
        GlobalScope.launch(Dispatchers.Default) {
            appLibrary = activity.appGroups()
            allApps = launcherItems
            // In the grouping callback, suggested apps are appended to the first category, and
            // only non-empty categories reach the grid.
            organizeAppIntoGroup(allApps, appLibrary) {
                appLibrary.first().apps.apply {
                    addAll(activity.mSuggestedApps)
                }
                runOnMainThread { adapterAppGroup.submitList(appLibrary.filter { it.apps.isNotEmpty() }) }
            }
            // The search list gets the full app list separately from the grouping callback.
            runOnMainThread { adapterAppList.submitList(allApps) }
        }
    }

    fun updateSuggested(suggestedApps: List<ApplicationItem>) {
        // Replaces the first category's apps in place; nothing happens while appLibrary is still
        // empty.
        appLibrary.firstOrNull()?.apply {
            apps.clear()
            apps.addAll(suggestedApps)
            adapterAppGroup.submitList(appLibrary.filter { it.apps.isNotEmpty() })
        }
    }

    fun setupSwipeToDismiss() {
        // Every touch is also fed to the gesture detector, so a fast rightward fling hides the
        // page whatever the drag distance.
        val gestureDetector = GestureDetectorCompat(
            activity,
            MyGestureListener(activity, binding) { hidePage() })
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startX = event.x
                MotionEvent.ACTION_MOVE -> {
                    // Uses the container's initialTouchX, recorded in onInterceptTouchEvent. This
                    // listener may never see the DOWN when the container takes over a drag that
                    // began on a child.
                    startX = binding.root.initialTouchX
                    binding.clContainer.translationX = event.x - startX
                    // Only clContainer moves, and the home layout fades in proportion. Example: a
                    // 270 px drag on a 1080 px screen sets alpha to 0.25.
                    activity.setLayoutAlpha((event.x - startX) / screenWidth)
                }

                MotionEvent.ACTION_UP -> {
                    // A release past a third of the screen (360 px on 1080) slides the page out; a
                    // shorter drag snaps back to 0.
                    if ((event.x - startX) > screenWidth / 3) {
                        binding.clContainer.animate()
                            .translationX(screenWidth)
                            .setDuration(DURATION)
                            .withEndAction {
                                activity.setLayoutAlpha(1f)
                                binding.root.translationX = screenWidth
                            }
                            .start()
                        // Returning here keeps this UP from the gesture detector, so the release
                        // cannot also trigger a fling hide.
                        return@setOnTouchListener true
                    } else {
                        binding.clContainer.animate()
                            .translationX(0f)
                            .setDuration(DURATION)
                            .start()
                    }
                }
            }
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    fun translateIn(translation: Float) {
        // translation is how far the home-screen swipe has gone. Example: on a 1080 px screen, 270
        // puts the container at 810 and sets home alpha to 0.75.
        val translationX = screenWidth - translation
        binding.root.translationX = 0f
        binding.clContainer.translationX = translationX
        activity.setLayoutAlpha(1 - (translation / screenWidth))
    }

    fun showPage() {
        binding.root.translationX = 0f
        binding.clContainer.animate()
            .translationX(0f)
            .setDuration(200L)
            .start()
        // The home layout is made fully transparent while the page is shown.
        activity.setLayoutAlpha(0f)

    }

    var isHiding = false
    fun hidePage() {
        if (isHiding) return
        isHiding = true
        // All touches are swallowed while the page slides out. setupSwipeToDismiss puts the real
        // listener back when the animation ends.
        binding.root.setOnTouchListener { _, _ -> true }
        if (isSearching) searchOff()
        binding.clContainer.animate()
            .translationX(screenWidth)
            .setDuration(DURATION)
            .withEndAction {
                binding.root.translationX = screenWidth
                activity.setLayoutAlpha(1f)
                setupSwipeToDismiss()
                isHiding = false
            }
            .start()
    }

    /**
     * The page counts as showing when the root is within 10 px of its resting position at 0.
     */
    fun isShowing() = binding.root.translationX <= 10f
}

/**
 * Long press on an App Library icon: shows the shortcut popup over the home layout's full-screen
 * frLongPressOverlay (LauncherActivity closes it when it is tapped).
 */
fun View.showLongPressPopup(item: LauncherItem): Boolean {
    // Returning true consumes the long press, so the view's click listener does not also fire.
    rootView.findViewById<FrameLayout>(R.id.frLongPressOverlay)
        .setupLongPressPopup(this, item, PopupLongpressIconBinding.inflate(LayoutInflater.from(context)))
    return true
}
