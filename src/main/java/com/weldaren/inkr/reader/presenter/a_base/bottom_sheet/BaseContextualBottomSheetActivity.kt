/*
 * Shows a list of contextual options in a bottom sheet that is sized from its row count, and fades
 * a toolbar in as the sheet is dragged open. onCreate observes the view model's items. After the
 * toolbar is laid out, it sizes the sheet, fills the title and row models and restores the saved
 * sheet state. onStateChanged writes settled states back to the view model, and both onSlide and
 * the first layout call updateToolbar to blend the toolbar, header and background. Subclasses
 * build the row models and turn the done message into a result.
 */
package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briravia.ui.kit.CircleDrawable
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityContextualBottomSheetBinding
import com.weldaren.inkr.reader.domain.entities.ContextualOption

abstract class BaseContextualBottomSheetActivity : BottomSheetActivity() {
    private lateinit var viewBinding: ActivityContextualBottomSheetBinding

    /**
     * Read once on first use; half of it is the height above which the sheet fills the screen and
     * the toolbar may appear.
     */
    private val screenH by lazy { MiscUtils.getScreenSize(this).height }
    private val halfOfScreenH by lazy { screenH / 2 }

    override val layout: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        val baseContext = this
        viewBinding = ActivityContextualBottomSheetBinding.inflate(LayoutInflater.from(baseContext))
        setContentView(viewBinding.root)

        super.onCreate(savedInstanceState)
        val imageNextLayDrawable = ContextCompat.getDrawable(baseContext, com.briravia.ui_kit.R.drawable.vector_ic_down_with_background)
        val iconNext = CircleDrawable(imageNextLayDrawable!!, MiscUtils.dpToPx(baseContext, 30f))
        viewBinding.toolbar.background = ColorDrawable(ContextCompat.getColor(baseContext, com.briravia.ui_kit.R.color.color_background_4))
        viewBinding.toolbar.setNavigationOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
        viewBinding.toolbar.navigationIcon = iconNext
        viewBinding.toolbar.background = ColorDrawable(ContextCompat.getColor(baseContext, com.briravia.ui_kit.R.color.color_background_4))

        // Recycler view
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(baseContext)

        // A missing or empty title hides the toolbar and header, and it removes the extra title
        // row from the height count.
        viewModel.titleName = intent.getStringExtra("bottom_sheet_title")
        viewModel.items.observe(this) { listItem ->
            if (listItem != null) {
                // Posted so the toolbar has already been measured, because its height is used as
                // the height of one row. For example, 5 options plus a title make 6 rows; with a
                // 56px toolbar that is 336px, which stays a partial sheet when half the screen is
                // 1000px.
                viewBinding.toolbar.post {
                    val itemCount =
                        if (viewModel.titleName.isNullOrEmpty()) listItem.size else listItem.size + 1
                    val height = itemCount * viewBinding.toolbar.height

                    // Expand to full screen when the content is taller than half the screen
                    if (height > halfOfScreenH) {
                        // Tall content fills the screen. In portrait the peek shows the whole list
                        // plus the status bar; in landscape it peeks at half the screen.
                        bottomSheet.minimumHeight = screenH
                        val statusBarHeight = SystemBarUtils.getStatusBarHeight(this)
                        bottomSheetBehavior.peekHeight = if (this.baseContext.resources.configuration.orientation
                            == ORIENTATION_PORTRAIT
                        ) height + statusBarHeight else halfOfScreenH

                        // Reserve space for the status bar
                        viewBinding.statusArea.layoutParams.height = statusBarHeight
                    } else {
                        // Short content gets a sheet exactly as tall as its rows, with an equal
                        // peek so the collapsed sheet shows everything and no status bar padding.
                        bottomSheet.layoutParams.height = height
                        bottomSheetBehavior.peekHeight = height
                        viewBinding.statusArea.layoutParams.height = 0
                    }

                    viewBinding.toolbar.visibility =
                        if (viewModel.titleName.isNullOrEmpty()) View.GONE else View.VISIBLE

                    val canChangeColorStatusBar = height > halfOfScreenH

                    // Apply the initial toolbar state
                    updateToolbar(canChangeColorStatusBar, if ((viewModel.state.value ?: BottomSheetBehavior.STATE_COLLAPSED) != BottomSheetBehavior.STATE_COLLAPSED) 1f else 0f)

                    // Show title if required
                    if (viewModel.titleName.isNullOrEmpty().not()) {
                        viewBinding.header.text = viewModel.titleName
                        viewBinding.header.visibility = View.VISIBLE
                        viewBinding.toolbarTitle.text = viewModel.titleName
                    } else {
                        viewBinding.header.visibility = View.GONE
                    }

                    viewBinding.recyclerView.setModels(createModelFromItem(listItem))

                    // Reapplies the last settled state, so a recreated activity reopens the sheet
                    // where it was; collapsed is the default.
                    bottomSheetBehavior.state = viewModel.state.value ?: BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        // Forwards the subclass's result resource and extra key to setResultIntent.
        viewModel.doneMessage.observe(this) { info ->
            setResultIntent(info.first, info.second)
        }
    }

    abstract fun createModelFromItem(listItem: List<ContextualOption>): List<BottomSheetEpoxyModel>

    abstract fun setResultIntent(message: Int, extraKey: String = "CONTEXTUAL_SNACK_BAR_RESULT")

    /**
     * Leaving the screen through the home button closes the sheet instead of keeping it in the
     * background.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        finish()
    }

    private fun changeBackgroundColor(percent: Float) {
        // Each channel moves linearly from the collapsed value to the expanded value, and negative
        // percents are clamped to 0. For example, collapsed 0, expanded 128 and percent 0.5 give
        // 64, written as hex "40".
        val newA = Integer.toHexString(collapseColorSet[0] + ((expandedColorSet[0] - collapseColorSet[0]) * Math.max(0f, percent)).toInt())
        val newR = Integer.toHexString(collapseColorSet[1] + ((expandedColorSet[1] - collapseColorSet[1]) * Math.max(0f, percent)).toInt())
        val newG = Integer.toHexString(collapseColorSet[2] + ((expandedColorSet[2] - collapseColorSet[2]) * Math.max(0f, percent)).toInt())
        val newColorHexString = "#$newA$newR$newG"
        viewBinding.wrapper.setBackgroundColor(newColorHexString.parseColorWithDefault())
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        super.onStateChanged(bottomSheet, newState)
        // With closeByInteraction set, hiding the sheet closes the activity. Otherwise hidden,
        // expanded and collapsed are saved, and dragging or settling states never are.
        if (viewModel.closeByInteraction && BottomSheetBehavior.STATE_HIDDEN == newState) {
            finish()
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            viewModel.state.value = newState
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        super.onSlide(bottomSheet, slideOffset)

        // Uses the sheet's current height, so a sheet sized below half the screen never shows the
        // toolbar while sliding.
        updateToolbar(bottomSheet.height > halfOfScreenH, slideOffset)
    }

    private fun updateToolbar(canShowToolbar: Boolean, slideOffset: Float) {
        // A NaN offset is treated as fully expanded.
        val percent = if (slideOffset.isNaN()) 1f else slideOffset
        if (canShowToolbar) {
            // The toolbar fades in over the second half of the slide: offset 0.75 gives 0.5, an
            // alpha of 127. The header fades out over the first half (offset 0.25 gives 0.5), so
            // both are invisible at 0.5.
            val toolbarPercent = Math.max(percent - 0.5f, 0f) * 2
            viewBinding.toolbar.navigationIcon?.alpha = (255 * toolbarPercent).toInt()
            viewBinding.toolbar.background.alpha = (255 * toolbarPercent).toInt()
            viewBinding.toolbarTitle.alpha = toolbarPercent
            viewBinding.header.alpha = Math.max(0.5f - percent, 0f) * 2
            changeBackgroundColor(percent)
        } else {
            viewBinding.toolbar.navigationIcon?.alpha = 0
            viewBinding.toolbar.background.alpha = 0
            viewBinding.toolbarTitle.alpha = 0f
            viewBinding.header.alpha = 1f
            changeBackgroundColor(0f)
        }

        // Restore the stored system UI flags
        window.decorView.systemUiVisibility = viewModel.systemUiVisibility
    }

    override fun finish() {
        super.finish()
        // Applies slide_up to the incoming screen and no animation to this one as it closes.
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
    }
}
