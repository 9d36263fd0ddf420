/*
 * Completion screen that plays a success animation, sets Constants.showRate and shows a native ad
 * unless native_success is "0". Done, and back through the same click, leads to the home screen,
 * passing through an interstitial when inter_back allows one.
 */
package com.os.launcher.simple.features.activities

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.os.launcher.simple.R
import com.os.launcher.simple.core.utils.Constants
import com.os.launcher.simple.databinding.ActivityFinishedBinding
import com.os.launcher.simple.features.ads.AdsManager
import com.os.launcher.simple.features.ads.RemoteConfig
import com.os.launcher.simple.features.utils.hide
import androidx.appcompat.app.AppCompatActivity

class SuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFinishedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinishedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        Constants.showRate = true


        Glide.with(binding.ivGif)
            .load(R.drawable.gif_success).into(binding.ivGif)


    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, so the native ad is requested again each time the screen becomes
        // visible; "0" hides its container.
        if (RemoteConfig.native_success == "0") {
            binding.flNative.hide()
        } else {
            AdsManager.loadAndShowNative(this, AdsManager.NATIVE_SUCCESS, binding.flNative)
        }
    }

    private fun setupView() {
        binding.apply {
            btnDone.setOnClickListener {
                // Unless "0", AdsManager shows an interstitial every inter_back-th time and the
                // launcher opens from its callback; "0" opens it at once.
                if (RemoteConfig.inter_back != "0") {
                    AdsManager.loadAndShowInter(this@SuccessActivity, AdsManager.INTER_BACK) {
                        goLauncher()
                    }
                } else {
                    goLauncher()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back skips super, so it never just closes this screen; it follows the done button's
        // ad-then-home path.
        binding.btnDone.performClick()
    }

    private fun goLauncher() {
        // ACTION_MAIN with CATEGORY_HOME resolves to the device's default home app; the cleared
        // task and finish() leave nothing of this flow behind.
        val intentHome = Intent(Intent.ACTION_MAIN)
        intentHome.addCategory(Intent.CATEGORY_HOME)
        intentHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intentHome)
        finish()
    }
}
