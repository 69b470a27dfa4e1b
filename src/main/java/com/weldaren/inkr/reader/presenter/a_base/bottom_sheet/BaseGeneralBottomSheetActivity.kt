/*
 * Shows a bottom sheet that opens at the state the view model remembers, or collapsed if none is
 * stored. It also finishes the activity once the sheet is hidden and fades the backdrop as the
 * sheet slides. onCreate applies the view model's system UI flags, then posts setUpBottomSheet so
 * it runs after layout, when the sheet's measured height is known. Settled states are written back
 * to the view model, so a recreated activity reopens in the same state.
 */
package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.weldaren.inkr.reader.R
import kotlin.math.abs

abstract class BaseGeneralBottomSheetActivity : BottomSheetActivity() {

    /**
     * Subclasses return false to skip the automatic setup, and must then call setUpBottomSheet
     * themselves once the sheet is laid out.
     */
    protected open val setUpBottomSheetOnInit = true

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after the base onCreate, so this already holds the intent's status bar mode when
        // one was passed.
        window.decorView.systemUiVisibility = viewModel.systemUiVisibility

        // Set up once the bottom sheet has been laid out
        bottomSheet.post {
            if (setUpBottomSheetOnInit)
                setUpBottomSheet()
        }
    }

    protected fun setUpBottomSheet() {
        // Pins the sheet to its measured pixel height, and the peek height equals it, so the
        // collapsed state shows the whole sheet.
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            height = bottomSheet.height
        }

        bottomSheetBehavior.peekHeight = bottomSheet.height
        bottomSheetBehavior.state = viewModel.state.value ?: STATE_COLLAPSED
    }

    @CallSuper
    override fun onStateChanged(view: View, state: Int) {
        super.onStateChanged(view, state)

        // Hiding, whether from back, a backdrop tap or a drag, ends the activity, and returning
        // skips storing the hidden state.
        if (STATE_HIDDEN == state) {
            finish()
            return
        }

        // Dragging and settling states are ignored, so only resting states reach the view model.
        if (STATE_HIDDEN == state || STATE_COLLAPSED == state || STATE_EXPANDED == state)
            viewModel.state.value = state
    }

    @CallSuper
    override fun onSlide(view: View, v: Float) {
        super.onSlide(view, v)

        // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), e.g. -0.5
        // gives alpha 0.5.
        backgroundView.alpha = 1 - abs(v)
    }

    override fun finish() {
        super.finish()

        // Applies slide_up to the activity that comes forward and no_animation to this one as it
        // closes.
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
    }

}
