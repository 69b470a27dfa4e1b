/*
 * Base for translucent activities that show their content as a Material bottom sheet over a
 * tappable backdrop. onCreate inflates the subclass layout and chooses status bar handling from
 * the intent. It then wires the taps and the BottomSheetBehavior, forwarding the behavior's state
 * and slide callbacks to open hooks that subclasses override. Back presses and backdrop taps hide
 * the sheet instead of finishing, so subclasses decide what hiding leads to. The sheet state lives
 * in the view model, the backdrop alpha is saved with the instance state, and bottomSheetBehavior
 * exists only once onCreate has finished.
 */
package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import kotlin.math.abs

abstract class BottomSheetActivity : TranslucentActivity() {

    companion object {
        private const val BACKGROUND_ALPHA = "BACKGROUND_ALPHA"
    }

    /**
     * Holds the sheet state and system UI flags that survive recreation and are read by
     * subclasses.
     */
    abstract val viewModel: BaseBottomSheetViewModel

    protected lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Red, green and blue channels of the background colours, each 0 to 255, filled in onCreate.
     */
    protected lateinit var expandedColorSet: IntArray
    protected lateinit var collapseColorSet: IntArray

    /**
     * Zero means no layout is inflated here, so the subclass sets its own content view.
     */
    protected abstract val layout: Int

    /**
     * Lazy, so it must first be read after the content view exists, or the lookup finds no view.
     */
    protected val bottomSheet: View by lazy { findViewById<View>(R.id.bottomSheet) }

    protected val backgroundView: View by lazy { findViewById<View>(R.id.backgroundView) }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (layout != 0)
            setContentView(layout)

        // -1 means no mode was passed, and correctStatusBarColor then handles the status bar
        // instead.
        val systemUiVisibility = intent.getIntExtra("CONTEXTUAL_STATUS_BAR_MODE", -1)
        if (-1 != systemUiVisibility) {
            viewModel.systemUiVisibility = systemUiVisibility
        } else {
            correctStatusBarColor(true)
        }

        // Background behind the bottom sheet color
        expandedColorSet = IntArray(3).apply {
            val color = ContextCompat.getColor(this@BottomSheetActivity, com.briravia.ui_kit.R.color.color_background)
            // Each shift and mask keeps one 8-bit channel, e.g. 0xFF336699 gives 0x33, 0x66, 0x99,
            // and the alpha byte is dropped.
            this[0] = color shr 16 and 0x000000FF
            this[1] = color shr 8 and 0x000000FF
            this[2] = color shr 0 and 0x000000FF
        }

        collapseColorSet = IntArray(3).apply {
            val color = ContextCompat.getColor(this@BottomSheetActivity, com.briravia.ui_kit.R.color.color_background_6)
            this[0] = color shr 16 and 0x000000FF
            this[1] = color shr 8 and 0x000000FF
            this[2] = color shr 0 and 0x000000FF
        }

        // The hook runs before hiding, and the hide then reaches onStateChanged like any other
        // state change.
        backgroundView.setOnSingleClickListener {
            onTapOutside()
            bottomSheetBehavior.state = STATE_HIDDEN
        }

        bottomSheet.setOnClickListener {
            onBottomSheetClicked()
        }

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
            // Starts from the stored state or hidden, with the backdrop invisible until a slide
            // raises its alpha.
            state = viewModel.state.value ?: STATE_HIDDEN
            backgroundView.alpha = 0.0f
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, state: Int) {
                    this@BottomSheetActivity.onStateChanged(view, state)
                }

                override fun onSlide(view: View, v: Float) {
                    // Set before the hook, so a subclass onSlide sees this value and may replace
                    // it.
                    backgroundView.alpha = 1 - abs(v)

                    this@BottomSheetActivity.onSlide(view, v)
                }
            })
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onRestoreInstanceState runs after onCreate, so this restored value replaces the zero
        // alpha set there.
        outState.putFloat(BACKGROUND_ALPHA, backgroundView.alpha)
    }

    @CallSuper
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        backgroundView.alpha = savedInstanceState.getFloat(BACKGROUND_ALPHA)
    }

    @CallSuper
    override fun onBackPressed() {
        // Without a super call the default back handling never runs, and closing depends on what
        // onStateChanged does with the hidden state.
        bottomSheetBehavior.state = STATE_HIDDEN
    }

    // Override to consume state changed event of the bottom sheet
    protected open fun onStateChanged(view: View, state: Int) { }

    /**
     * Override to consume slide event of the bottom sheet
     *
     * @param view bottom sheet view
     * @param v percentage
     */
    protected open fun onSlide(view: View, v: Float) { }

    // Override to consume click_anywhere event of the bottom sheet
    protected open fun onBottomSheetClicked() { }

    // Override to consume click event on the background view
    open fun onTapOutside() { }

}
