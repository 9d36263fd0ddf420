/*
 * Sets up one page of a three-page intro, chosen by a page number passed in through the fragment
 * arguments. onCreate reads the number, and onViewCreated fills in the image, title, dot indicator
 * and button text. It also decides from RemoteConfig strings whether to show a native ad in
 * frNative, and on page 1 whether to show the lottie slide hint. The Next button hands the page
 * number back to the host IntroActivity, which decides what happens next.
 */
package com.os.launcher.simple.features.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.os.launcher.simple.R
import com.os.launcher.simple.databinding.FragmentIntroBinding
import com.os.launcher.simple.features.activities.IntroActivity
import com.os.launcher.simple.features.ads.AdsManager
import com.os.launcher.simple.features.ads.RemoteConfig
import com.os.launcher.simple.features.utils.hide
import com.os.launcher.simple.features.utils.show

class IntroFragment : Fragment() {
    companion object {
        private const val ARG_NUMBER = "ARG_NUMBER"

        /**
         * The number goes into the arguments Bundle, not a field, so Android restores it when it
         * recreates the fragment.
         */
        fun newInstance(number: Int) =
            IntroFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_NUMBER, number)
                }
            }
    }

    /**
     * Stays 1 only when the fragment has no arguments at all.
     */
    private var number = 1

    /**
     * Inflated once, on first access, so onCreateView and onViewCreated work on the same view
     * tree.
     */
    private val binding by lazy {
        FragmentIntroBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a Bundle exists but lacks the key, getInt returns 0 rather than falling back to 1.
        number = arguments?.getInt(ARG_NUMBER) ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded && activity == null) return

        // Only 1, 2 and 3 have branches; any other value leaves the layout defaults but still
        // wires the button.
        when (number) {
            1 -> {
                binding.image.setImageResource(R.drawable.im_intro1)
                binding.tvTitle.text = getString(R.string.change_icons_frame_easily)
                // native_intro is matched by substring, so "1,3" shows ads on pages 1 and 3 and
                // hides frNative on page 2.
                if (RemoteConfig.native_intro.contains("1")) {
                    showNative()
                } else {
                    binding.frNative.hide()
                }
                binding.btnNext.text = getString(R.string.next)
                binding.imageDot.setImageResource(R.drawable.dot_1)

                // Both conditions must hold: the config must not be "0" and AdsManager must report
                // the ad ready.
                if (RemoteConfig.native_intro_fullscreen != "0" && AdsManager.isNativeIntroFullScreenReady) {
                    binding.lottieSlide.show()
                } else {
                    binding.lottieSlide.hide()
                }

            }

            2 -> {
                binding.image.setImageResource(R.drawable.im_intro2)
                binding.tvTitle.text = getString(R.string.turn_your_android_into_iphone)
                if (RemoteConfig.native_intro.contains("2")) {
                    showNative()
                } else {
                    binding.frNative.hide()
                }
                binding.imageDot.setImageResource(R.drawable.dot_2)
                binding.btnNext.text = getString(R.string.next)
                binding.lottieSlide.hide()
            }

            3 -> {
                binding.image.setImageResource(R.drawable.im_intro3)
                binding.tvTitle.text = getString(R.string.extremely_smart_search)
                if (RemoteConfig.native_intro.contains("3")) {
                    showNative()
                } else {
                    binding.frNative.hide()
                }
                binding.imageDot.setImageResource(R.drawable.dot_3)
                // The last page labels the button "start" instead of "next".
                binding.btnNext.text = getString(R.string.start)
                binding.lottieSlide.hide()

            }
        }

        // The safe cast makes the click do nothing when the host is not an IntroActivity.
        binding.btnNext.setOnClickListener {
            (activity as? IntroActivity)?.onNext(number)
        }
    }

    private fun showNative() {
        // "0" selects the small native layout and any other value selects the medium one; both
        // fill frNative under the NATIVE_INTRO key.
        if (RemoteConfig.native_intro_type == "0") {
            AdsManager.showNativeSmall(
                requireActivity(),
                binding.frNative,
                AdsManager.NATIVE_INTRO
            )
        } else {
            AdsManager.showNativeMedium(
                requireActivity(),
                binding.frNative,
                AdsManager.NATIVE_INTRO
            )
        }
    }
}
