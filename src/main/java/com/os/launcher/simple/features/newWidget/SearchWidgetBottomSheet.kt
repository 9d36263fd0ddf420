/*
 * Shows a bottom sheet that lists each app offering home-screen widgets, with a search field that
 * filters the list by name. When the view is created, it groups the installed widget providers by
 * package and builds one AppObject per package. The label and icon come from the view model's app
 * list when that list has the package, and otherwise from the package's own label and its first
 * provider's icon. Tapping a row stores a WidgetObject with that package's providers in the
 * activity-scoped LauncherViewModel and opens AddWidgetBottomSheet. The sheet closes itself when
 * the view model's dismissBottomSheet value turns true, and searchOn and searchOff animate the
 * search bar open and closed, guarded by isSearching.
 */
package com.os.launcher.simple.features.newWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.os.launcher.simple.LauncherViewModel
import com.os.launcher.simple.MyApplication
import com.os.launcher.simple.R
import com.os.launcher.simple.databinding.BottomsheetSearchWidgetBinding
import com.os.launcher.simple.features.app_library.DURATION
import com.os.launcher.simple.features.app_library.ResizeWidthAnimation
import com.os.launcher.simple.features.utils.dpToPx
import com.os.launcher.simple.features.utils.dpToPxF
import com.os.launcher.simple.features.utils.fadeIn
import com.os.launcher.simple.features.utils.fadeOut
import com.os.launcher.simple.features.utils.hide
import com.os.launcher.simple.features.utils.hideKeyboard
import com.os.launcher.simple.features.utils.onRightDrawableClicked
import com.os.launcher.simple.features.utils.runTryCatch
import com.os.launcher.simple.features.utils.show
import com.os.launcher.simple.features.utils.showKeyboard

class SearchWidgetBottomSheet : SuperBottomSheetFragment() {

    private lateinit var viewModel: LauncherViewModel
    private lateinit var binding: BottomsheetSearchWidgetBinding
    /**
     * Maps a package name to every provider it publishes, in the order the widget manager returned
     * them. It is filled only by queryAllWidgets, and the row click handler's !! relies on each
     * listed package being a key here.
     */
    private var widgetProvider: MutableMap<String, MutableList<AppWidgetProviderInfo>> = mutableMapOf()
    /**
     * Holds one entry per key of widgetProvider, in the map's insertion order. This full list is
     * shown whenever the search text is empty.
     */
    private val widgetApps = mutableListOf<AppObject>()
    /**
     * Set at the start of searchOn and cleared only when searchOff's slide-back ends, so taps on
     * the search layout do nothing until then.
     */
    private var isSearching = false
    /**
     * Stays null if the list-building block fails, in which case submitList calls in the text
     * watcher do nothing.
     */
    private var adapter: AdapterWidget? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomsheetSearchWidgetBinding.inflate(LayoutInflater.from(requireContext()))
        // Scoped to the activity, so any fragment of that activity asking for LauncherViewModel
        // receives this same instance.
        viewModel = ViewModelProvider(requireActivity())[LauncherViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        // Must run before the list-building block below, which iterates widgetProvider.
        queryAllWidgets(requireContext())


        val params = binding.rvList.layoutParams
        // The height is screen height minus 270 dp; for example, a 2400 px screen where
        // dpToPx(270) returns 810 gives 1590 px.
        params.height =
            MyApplication.getApplication(requireContext()).deviceProfile.heightPx - dpToPx(270)
        binding.rvList.layoutParams = params

        binding.layoutSearch.setOnClickListener { searchOn() }
        binding.tvCancelSearch.setOnClickListener { searchOff() }
        // Clearing the text fires afterTextChanged with empty text, which restores the full list
        // and removes the icon.
        binding.searchView.onRightDrawableClicked { it.setText("") }
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // Matching is case-insensitive at the start of the name or after any space, so
                    // typing "cal" matches "Calendar" and "Google Calendar" but not "Recall".
                    adapter?.submitList(widgetApps.filter { app -> app.name.startsWith("$s", true) || app.name.contains(" $s", true) })
                    // The hint keeps its place in the layout, including the translation applied by
                    // searchOn, because only its color changes.
                    binding.tvHint.setTextColor(Color.TRANSPARENT)
                    binding.searchView.addRightCancelDrawable(true)
                } else {
                    adapter?.submitList(widgetApps)
                    binding.tvHint.setTextColor(Color.parseColor("#66000000"))
                    binding.searchView.addRightCancelDrawable(false)
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        runTryCatch {
            widgetApps.clear()
            widgetProvider.onEach { app ->
                val appList = viewModel.allApps.value
                val existApp = appList?.find { it.packageName == app.key }
                if (existApp != null) {
                    widgetApps.add(
                        AppObject(
                            name = existApp.title.toString(),
                            packageName = existApp.packageName,
                            icon = existApp.icon,
                        )
                    )
                } else {
                    // first() cannot fail, because queryAllWidgets creates each list with one
                    // provider in it. If getApplicationInfo throws, the rest of this block is
                    // skipped and no adapter is set.
                    val firstItem = app.value.first()
                    val appInfo = requireContext().packageManager.getApplicationInfo(
                        firstItem.provider.packageName,
                        0
                    )

                    widgetApps.add(
                        AppObject(
                            name = appInfo.loadLabel(requireContext().packageManager).toString(),
                            packageName = app.key,
                            icon = firstItem.loadIcon(requireContext(), 0)
                        )
                    )
                }
            }

            // The !! holds because every row's packageName equals a widgetProvider key: the found
            // app's package matches app.key by the find condition.
            val adapter = AdapterWidget(onClick = { widget ->
                viewModel.setCurrentWidgetObject(
                    WidgetObject(
                        packageName = widget.packageName,
                        providers = widgetProvider[widget.packageName]!!,
                        appName = widget.name,
                        icon = widget.icon
                    )
                )
                AddWidgetBottomSheet().show(parentFragmentManager, null)
            })
            adapter.submitList(widgetApps)
            this.adapter = adapter
            binding.rvList.adapter = adapter
        }

        // The value is reset after dismissing, because LiveData hands its latest value to new
        // observers and a retained true would close the next instance at once.
        viewModel.dismissBottomSheet.observe(viewLifecycleOwner) {
            if (it) {
                dismiss()
                viewModel.dismissBottomSheet(false)
            }
        }
    }

    override fun getDim(): Float {
        return 0f
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its intrinsic
     * dimensions; a null drawable still clears the right slot.
     */
    private fun EditText.addRightCancelDrawable(isShow: Boolean) {
        val drawableImage = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_white_24dp)
        if (drawableImage != null) {
            drawableImage.setTint(Color.parseColor("#8C3A3A3A"))
            drawableImage.setBounds(
                0,
                0,
                drawableImage.intrinsicWidth,
                drawableImage.intrinsicHeight
            )
        }
        this.setCompoundDrawables(
            null,
            null,
            if (isShow) drawableImage else null,
            null
        )
    }

    private fun searchOn() {
        if (isSearching) return
        isSearching = true

        val width = binding.background.width
        // Moves the hint left by half the bar's free width, then back right by 16 dp. For a 1000
        // px bar and a 200 px hint, that is -400 px plus 16 dp.
        val dW = -(width - binding.tvHint.width) / 2f + dpToPxF(16)
        // This translation is relative, while searchOff uses absolute translationX(0), so closing
        // always returns the hint to rest. The field appears and takes focus only after the slide
        // ends.
        binding.tvHint.animate().translationXBy(dW).setDuration(DURATION)
            .withEndAction {
                binding.searchView.show()
                binding.searchView.requestFocus()
                showKeyboard(binding.root.context, binding.searchView)
            }.start()

        // Shrinks the bar by 80 dp over the same DURATION as the hint slide and the cancel label's
        // fade-in.
        val anim = ResizeWidthAnimation(
            binding.background,
            binding.background.width - dpToPx(80)
        )
        anim.duration = DURATION
        binding.background.startAnimation(anim)
        binding.tvCancelSearch.fadeIn(duration = DURATION)
    }

    private fun searchOff() {
        binding.searchView.setText("")
        binding.tvHint.animate().translationX(0f).setDuration(DURATION)
            .withEndAction {
                binding.searchView.hide()
                hideKeyboard(binding.root.context, binding.root)
                isSearching = false
            }.start()

        // Reverses searchOn's 80 dp shrink, measured from the bar's width at this moment.
        val anim = ResizeWidthAnimation(
            binding.background,
            binding.background.width + dpToPx(80)
        )
        anim.duration = DURATION
        binding.background.startAnimation(anim)
        binding.tvCancelSearch.fadeOut(duration = DURATION)
    }

    override fun animateStatusBar(): Boolean {
        return false
    }

    override fun getBackgroundColor(): Int {
        return ResourcesCompat.getColor(resources, R.color.ios_background, null)
    }

    override fun getPeekHeight(): Int {
        // The peek height is screen height minus 180 dp, which is 90 dp more than the list height
        // set in onViewCreated.
        return MyApplication.getApplication(requireContext()).deviceProfile.heightPx - dpToPx(180)
    }

    /**
     * Appends each provider to its package's list, creating the list on first sight. If an
     * exception stops the loop, the map keeps whatever it had gathered by then.
     */
    private fun queryAllWidgets(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        runTryCatch {
            manager.installedProviders
                .forEach { provider ->
                    val packageName = provider.provider.packageName
                    if (widgetProvider.containsKey(packageName)) {
                        widgetProvider[packageName]!!.add(provider)
                    } else {
                        widgetProvider[packageName] = mutableListOf(provider)
                    }
                }
        }
    }
}
