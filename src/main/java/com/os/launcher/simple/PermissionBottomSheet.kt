/*
 * Bottom sheet that walks the user through granting usage-stats access and making this app the
 * default home screen. Each checkbox mirrors one of those two states; tapping an unchecked one
 * opens the matching system settings and first disables AppOpenUtils resume handling for
 * MainActivity. onResume re-reads both states, turns that handling back on and shows the done
 * button once both hold. The done button then opens SuccessActivity and dismisses the sheet.
 * onStart shows or hides a native ad slot based on a remote config flag.
 */
package com.os.launcher.simple

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.brivebex.ads.AppOpenUtils
import com.os.launcher.simple.core.utils.Constants
import com.os.launcher.simple.databinding.DialogPermissionBottomBinding
import com.os.launcher.simple.features.activities.MainActivity
import com.os.launcher.simple.features.activities.SuccessActivity
import com.os.launcher.simple.features.ads.AdsManager
import com.os.launcher.simple.features.ads.RemoteConfig
import com.os.launcher.simple.features.utils.hide
import com.os.launcher.simple.features.utils.openUsageSetting
import com.os.launcher.simple.features.utils.show

class PermissionBottomSheet : SuperBottomSheetFragment() {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns this
     * root rather than the view built by super.
     */
    private val binding by lazy { DialogPermissionBottomBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation

        // A click already toggles the checkbox before this runs, so when access is missing the box
        // may look checked until onResume resyncs it after returning from settings.
        binding.checkbox.setOnClickListener { view ->
            if (isAccessGranted()) {
                binding.checkbox.isChecked = true
            } else {
                AppOpenUtils.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
                openUsageSetting(requireActivity())
            }
        }

        binding.checkbox2.setOnClickListener { view ->
            val isDefault = isDefaultLauncher(requireContext())
            if (isDefault) {
                binding.checkbox2.isChecked = true
            } else {
                AppOpenUtils.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
                // notClickNext is cleared again in onResume; clickDone is left set here.
                Constants.clickDone = true
                Constants.notClickNext = true
                startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
            }
        }

        // Both checks are repeated at click time, so the button does nothing if either was revoked
        // after it appeared.
        binding.tvDone.setOnClickListener {
            if (isAccessGranted()) {
                if (isDefaultLauncher(requireContext())) {
                    requireContext().startActivity(
                        Intent(
                            requireContext(),
                            SuccessActivity::class.java
                        )
                    )
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The flag must be exactly the string "1"; any other value hides the ad container.
        if (RemoteConfig.native_permission == "1") {
            AdsManager.loadAndShowNative(
                requireActivity(),
                AdsManager.NATIVE_PERMISSION,
                binding.flNative
            )
        } else {
            binding.flNative.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        Constants.notClickNext = false

        binding.checkbox.isChecked = isAccessGranted()
        binding.checkbox2.isChecked = isDefaultLauncher(requireContext())

        // The done button is only shown here, never hidden, so it stays visible if a permission is
        // lost while the sheet is open.
        if (binding.checkbox.isChecked && binding.checkbox2.isChecked) {
            binding.tvDone.show()
        }
        AppOpenUtils.getInstance().enableAppResumeWithActivity(MainActivity::class.java)
    }

    private fun isDefaultLauncher(context: Context): Boolean {
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        // When no default home app is chosen, the resolved activity is the system chooser, whose
        // package differs from ours. A null result also compares unequal, so both cases return
        // false.
        val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

        val packageName = resolveInfo?.activityInfo?.packageName
        return packageName == context.packageName
    }

    private fun isAccessGranted(): Boolean {
        return try {
            val packageManager = requireContext().packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(requireContext().packageName, 0)
            val appOpsManager =
                requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid, applicationInfo.packageName
            )
            // Only MODE_ALLOWED counts, so MODE_DEFAULT (never explicitly set) is treated as not
            // granted.
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
