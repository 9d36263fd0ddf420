/*
 * Shows the full-screen native ad held under the intro key inside this page's own layout root.
 */
package com.os.launcher.simple.features.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.os.launcher.simple.R
import com.os.launcher.simple.features.ads.AdsManager

/**
 * An intro page that holds only the preloaded full-screen native ad.
 */
class NativeFullScreenFragment : Fragment(R.layout.fragment_native_full_scren) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root must be a ViewGroup for this cast; it is passed as the container for the
        // ad.
        AdsManager.showNativeFullScreen(requireActivity(), AdsManager.NATIVE_INTRO_FULL, view as ViewGroup)
    }
}
