/*
 * Lets the user pick an app language from a list, either on first launch or when opened with the
 * "fromHome" extra set. onCreate preloads the intro ads, restores the saved choice, and wires up
 * the list and the Next button; each tap stores the index through Common. Next saves the chosen
 * language code in preferences and restarts the task into MainActivity when opened from home, or
 * into IntroActivity otherwise. The native ad is shown at once on first launch, and is reloaded on
 * every onStart when opened from home.
 */
package com.os.launcher.simple.features.activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.os.launcher.simple.databinding.ActivityLanguageBinding
import com.os.launcher.simple.features.adapter.SwitchLanguageAdapter
import com.os.launcher.simple.features.ads.AdsManager
import com.os.launcher.simple.features.ads.Common
import com.os.launcher.simple.features.ads.RemoteConfig
import com.os.launcher.simple.features.model.SelectLanguageModel
import com.os.launcher.simple.features.utils.hide
import com.os.launcher.simple.features.utils.prefs
import com.os.launcher.simple.features.utils.toast

class LanguageActivity : BaseActivity() {
    private var languageAdapter: SwitchLanguageAdapter? = null
    lateinit var binding: ActivityLanguageBinding
    lateinit var listLanguage: ArrayList<SelectLanguageModel>
    /**
     * Index into listLanguage of the current choice; -1 means none has been made yet.
     */
    var pos = -1
    private val isHome: Boolean by lazy {
        intent.getBooleanExtra("fromHome", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadAdsIntros()

        // Without fromHome the back arrow is removed, so the list can only be left through Next.
        if (!isHome) {
            binding.apply {
                toolbar.navigationIcon = null
                AdsManager.showNativeMedium(this@LanguageActivity, flNative, AdsManager.NATIVE_LANGUAGE)
            }
        }

        // When a position was saved earlier, pos starts at it, so Next works at once and the
        // first-tap ad swap below does not happen.
        pos = Common.getLocationPosition(this)
        listLanguage = Common.getListLocation()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        languageAdapter = SwitchLanguageAdapter(this, listLanguage, object :
            SwitchLanguageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, name: String, img: Int) {
                // First selection swaps the native ad, or hides it when disabled remotely
                if (pos == -1) {
                    if (RemoteConfig.native_language == "1") {
                        AdsManager.showNativeMedium(this@LanguageActivity, binding.flNative, AdsManager.NATIVE_LANGUAGE_2)
                    } else {
                        binding.flNative.hide()
                    }
                }
                pos = position
                Common.setLocationPosition(this@LanguageActivity, position)
                languageAdapter?.updatePosition(pos)
            }

        })
        binding.rvLanguage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLanguage.adapter = languageAdapter
        languageAdapter?.updatePosition(pos)

        binding.tvNext.setOnClickListener {
            // Guards next(), which indexes listLanguage with pos.
            if (pos == -1){
                this@LanguageActivity.toast("Please select a language before continue!")
                return@setOnClickListener
            }

            if (RemoteConfig.inter_language == "1"){
                AdsManager.loadAndShowInter(this@LanguageActivity, AdsManager.INTER_LANGUAGE){
                    next()
                }
            }else{
                next()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isHome) {
            AdsManager.loadAndShowNative(this, AdsManager.NATIVE_LANGUAGE, binding.flNative)
        }
    }
    private fun next(){
        setLanguageSelect(listLanguage[pos].langCode)
        Common.setLocationPosition(this, pos)
        if (intent.getBooleanExtra("fromHome", false)) {
            val it = Intent(
                this,
                MainActivity::class.java
            ).apply {
                // Clearing the task makes the started activity the only one in it, so back from
                // there does not return to this screen or to any older one.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(it)
        } else {
            val it = Intent(
                this,
                IntroActivity::class.java
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(it)
        }


    }

    // Preloads the ads shown on the intro screens
    private fun loadAdsIntros(){
        // Cleared before loading so that IntroActivity, which only adds ad pages while this flag
        // is true, does not rely on a value from an earlier load.
        AdsManager.isNativeIntroFullScreenReady = false
        if (RemoteConfig.native_intro != "0"){
            AdsManager.loadNative(this@LanguageActivity, AdsManager.NATIVE_INTRO)
        }

        if (RemoteConfig.inter_intro != "0"){
            AdsManager.loadInter(this@LanguageActivity, AdsManager.INTER_INTRO)
        }

        // Any value other than exactly "0", such as a list of page digits, starts the full-screen
        // load.
        if (RemoteConfig.native_intro_fullscreen != "0"){
            AdsManager.loadNativeFullScreen(this@LanguageActivity, AdsManager.NATIVE_INTRO_FULL, "NATIVE_FULLSCREEN")
        }
    }

    private fun setLanguageSelect(value: String) = prefs().edit().putString("Language_selected", value).apply()
    /**
     * Returns "en" when no language has been saved.
     */
    fun getLanguageSelect() = prefs().getString("Language_selected", "en")

}
