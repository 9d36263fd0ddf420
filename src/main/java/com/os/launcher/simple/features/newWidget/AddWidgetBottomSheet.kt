/*
 * Pages through the widget providers of the app group held in currentWidgets of the
 * activity-scoped LauncherViewModel, showing one preview per page and the label of the selected
 * one. The current page index is kept in currentPos, so the add button binds the provider that is
 * on screen. Adding allocates an id from the application's WidgetHost and tries to bind it
 * directly. If that works, the sheet closes and LauncherActivity configures the widget and rebinds
 * all widgets; otherwise the system bind-permission screen is started and its result goes to
 * LauncherActivity.
 */
package com.os.launcher.simple.features.newWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.os.launcher.simple.LauncherViewModel
import com.os.launcher.simple.MyApplication
import com.os.launcher.simple.R
import com.os.launcher.simple.core.customviews.WidgetHost
import com.os.launcher.simple.databinding.BottomsheetAddWidgetBinding
import com.os.launcher.simple.features.activities.LauncherActivity
import com.os.launcher.simple.features.utils.dpToPx

class AddWidgetBottomSheet : SuperBottomSheetFragment() {

    private lateinit var binding: BottomsheetAddWidgetBinding
    private lateinit var viewModel: LauncherViewModel
    private lateinit var mAppWidgetHost: WidgetHost
    private var currentPos = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomsheetAddWidgetBinding.inflate(LayoutInflater.from(requireContext()))
        // ViewModelProvider(requireActivity()) returns the activity's instance, so this sheet
        // reads and updates the same currentWidgets and dismissBottomSheet state as the activity.
        viewModel = ViewModelProvider(requireActivity()).get(LauncherViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation

        mAppWidgetHost = MyApplication.getApplication(requireContext()).appWidgetHost
        binding.vp2.layoutParams.apply {
            // The pager height is the device height in px minus 380dp in pixels; for example, if
            // 380dp comes to 1140px, a 2000px-tall device gives an 860px pager.
            height = MyApplication.getApplication(requireContext()).deviceProfile.heightPx - 380.dpToPx()
            binding.vp2.layoutParams = this
        }

        // With no current widget group, this returns before any adapter or listener is set, so the
        // sheet stays empty.
        val item = viewModel.currentWidgets.value ?: return

        binding.ivClose.setOnClickListener {
            (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
            dismiss()
        }

        binding.ivIcon.setImageDrawable(item.icon)
        binding.tvAppName.text = item.name

        val adapter = AdapterPreViewWidget(onClick = {

        })
        adapter.submitList(item.list)

        binding.vp2.adapter = adapter

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // currentPos starts at 0, the pager's first page, and follows each selection, so
                // the add button always uses the visible provider.
                currentPos = position
                binding.tvWidgetTitle.text = item.list[position].loadLabel(requireContext().packageManager)
            }
        })

        binding.frAddWidget.setOnClickListener {
            val item = viewModel.currentWidgets.value!!

            onClickAddWidget(item, item.list[currentPos])
        }
    }

    private fun onClickAddWidget(widgetObject: WidgetObject, info: AppWidgetProviderInfo) {

        // Only the component of this intent is used, as the provider passed to
        // bindAppWidgetIdIfAllowed; its package comes from widgetObject and its class from info.
        val requestPinAppWidgetIntent = Intent(Intent.ACTION_MAIN, null)
        requestPinAppWidgetIntent.addCategory(Intent.CATEGORY_DEFAULT)
        requestPinAppWidgetIntent.setClassName(widgetObject.packageName, info.provider.className)

        try {

            val mAppWidgetManager = AppWidgetManager.getInstance(context)
            val mAppWidgetId = mAppWidgetHost.allocateAppWidgetId()

            // bindAppWidgetIdIfAllowed returns true only when this app may bind widgets without
            // asking, and in that case the id is ready to configure.
            if (mAppWidgetManager.bindAppWidgetIdIfAllowed(
                    mAppWidgetId,
                    requestPinAppWidgetIntent.component, null)) {

                dismiss()

                viewModel.dismissBottomSheet(true)

                (activity as? LauncherActivity)?.configureWidget(mAppWidgetId)

                (activity as? LauncherActivity)?.rebindAllWidgets()

            } else {
                // Binding is not allowed yet, so ask the user for permission
                val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
                intent.putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
                        ComponentName(widgetObject.packageName, info.provider.className)
                )
                // The provider's profile is passed so the bind screen targets the user profile
                // that owns the provider.
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.profile)
                // The result goes to LauncherActivity, as this sheet closes.
                requireActivity().startActivityForResult(intent, LauncherActivity.REQUEST_BIND_WIDGET)
                dismiss()
            }

        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from allocating or binding is only printed, and the
            // sheet stays open.
            e.printStackTrace()
        }
    }

    override fun getBackgroundColor(): Int {
        return ResourcesCompat.getColor(resources, R.color.ios_background, null)
    }

    override fun getPeekHeight(): Int {
        // The peek height is the device height minus 180dp, which is 200dp taller than the pager
        // height set in onViewCreated.
        return MyApplication.getApplication(requireContext()).deviceProfile.heightPx - 180.dpToPx()
    }

    override fun animateStatusBar(): Boolean {
        return false
    }

    override fun getDim(): Float {
        return 0.2f
    }
}
