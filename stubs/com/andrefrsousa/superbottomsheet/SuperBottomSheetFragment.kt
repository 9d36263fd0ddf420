// Stand-in for SuperBottomSheet's SuperBottomSheetFragment (com.andrefrsousa:superbottomsheet), which
// Maven Central does not serve. A small working replacement over material's BottomSheetDialogFragment
// with only the members the app's sheets call or override: the dim, the sheet colour, the peek height
// and whether the status bar takes the sheet colour while the sheet is fully expanded.
package com.andrefrsousa.superbottomsheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class SuperBottomSheetFragment : BottomSheetDialogFragment() {

    open fun getDim(): Float = 0.5f

    open fun getBackgroundColor(): Int = Color.WHITE

    open fun getPeekHeight(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    open fun animateStatusBar(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        if (animateStatusBar()) {
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    dialog.window?.statusBarColor =
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) getBackgroundColor() else Color.TRANSPARENT
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        dialog.window?.setDimAmount(getDim())
        (view?.parent as? View)?.setBackgroundColor(getBackgroundColor())
        dialog.behavior.peekHeight = getPeekHeight()
    }
}
