/*
 * Runs a three-page intro in a ViewPager2, with full-screen native ad pages optionally placed
 * after intro pages. onCreate builds the page list, then attaches the adapter that reads it for
 * its count and its page templates. Intro pages call onNext with their own number: pages 1 and 2
 * advance one position, and page 3 opens MainActivity, after an interstitial when that is enabled
 * remotely.
 */
package com.os.launcher.simple.features.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.os.launcher.simple.databinding.ActivityIntroBinding
import com.os.launcher.simple.features.ads.AdsManager
import com.os.launcher.simple.features.ads.RemoteConfig
import com.os.launcher.simple.features.fragments.IntroFragment
import com.os.launcher.simple.features.fragments.NativeFullScreenFragment
import kotlin.system.exitProcess

class IntroActivity : BaseActivity() {
    private val binding by lazy { ActivityIntroBinding.inflate(layoutInflater) }
    /**
     * Built once before the adapter is attached, so page count and order stay fixed for the
     * activity's life. The adapter makes a new fragment of the same kind and arguments per page.
     */
    private var fragments = mutableListOf<Fragment>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before the adapter is set, since getItemCount reads fragments.size.
        createListFragment()
        binding.viewPager.adapter = IntroAdapter(this)
    }

    // A full-screen native ad page follows each intro page whose number is listed in the remote config
    private fun createListFragment() {
        fragments.add(IntroFragment.newInstance(1))
        // contains is a substring test on the config string. A value of "13" with the ad ready
        // gives five pages: intro 1, ad, intro 2, intro 3, ad. With the ad not ready, only the
        // three intro pages are added.
        if (RemoteConfig.native_intro_fullscreen.contains("1")){
            if (AdsManager.isNativeIntroFullScreenReady){
                fragments.add(NativeFullScreenFragment())
            }
        }
        fragments.add(IntroFragment.newInstance(2))
        if (RemoteConfig.native_intro_fullscreen.contains("2")){
            if (AdsManager.isNativeIntroFullScreenReady){
                fragments.add(NativeFullScreenFragment())
            }
        }
        fragments.add(IntroFragment.newInstance(3))
        if (RemoteConfig.native_intro_fullscreen.contains("3")){
            if (AdsManager.isNativeIntroFullScreenReady){
                fragments.add(NativeFullScreenFragment())
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On the first page, back closes the activity and ends the whole process.
        if (binding.viewPager.currentItem <= 0) {
            finish()
            exitProcess(0)
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    fun onNext(number: Int) {
        // number is the intro page's own number, not its pager position, so ad pages in between do
        // not change which call leaves the intro.
        if (number == 3) {
            if (RemoteConfig.inter_intro == "1"){
                AdsManager.loadAndShowInter(this, AdsManager.INTER_INTRO) {
                    startActivity()
                }
            }else{
                startActivity()
            }
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }

    private fun startActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    inner class IntroAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            val page = fragments[position]
            // Each fragment class in the list needs a no-argument constructor, and the template's
            // arguments are set on the new instance.
            return page.javaClass.getDeclaredConstructor().newInstance().apply { arguments = page.arguments }
        }
    }
}
