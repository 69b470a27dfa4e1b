/*
 * Stacks a varying list of reading-break widgets inside one viewer item and forwards their user
 * actions to the item's view model. Each bind first returns the held widgets to the shared view
 * pool and clears the container. It then takes one widget per widget view model from the pool,
 * adds it, binds it and wires it to this item. Recycling, tap checks and attach or detach events
 * all walk the held widget list, so it must match what the container shows.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetViewPool
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.close_viewer_widget.CloseViewerWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.localization_quality_rating.LocalizationQualityRatingCompactWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate.StorePaymentGateWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.up_next_widget.UpNextWidget

class ReadingBreakItem(
    context: Context,
    attrs: AttributeSet?
) : ItemView<ReadingBreakItemEmbedViewModel>(context, attrs),
    UpNextWidget.UpNextWidgetCallback,
    CloseViewerWidget.CloseViewerWidgetCallback,
    LocalizationQualityRatingCompactWidget.LocalizationQualityRatingCallback,
    StorePaymentGateWidget.StorePaymentGateGetMembershipCallback {

    private lateinit var widgetContainer: LinearLayout
    private lateinit var readingBreadItemHolder: ViewGroup
    private lateinit var readableContentView: View
    private val common16 = resources.getDimensionPixelSize(R.dimen.common_16)

    /**
     * Must be assigned before the first bind or recycle, since both onRecycle and stackViews use
     * it without a check.
     */
    lateinit var viewPool: ReadingBreakWidgetViewPool

    internal val widgets = ArrayList<ReadingBreakWidget<*>>()

    fun getWidgets(): List<ReadingBreakWidget<*>> = widgets

    override fun onCreate(binding: ViewBinding) {
        widgetContainer = findViewById(R.id.widgetContainer)
        readingBreadItemHolder = findViewById(R.id.readingBreakItemHolder)
        readableContentView = findViewById(R.id.readableContentView)
    }

    override fun onBindData() {
        // Recycling first lets a reused item give back its previous widgets and empty the
        // container, so widgets never pile up across binds.
        onRecycle()
        stackViews()
    }

    override fun onRecycle() {
        widgets.forEach {
            viewPool.recycle(it)
        }
        widgets.clear()
        // Scrolls the holder back to its origin so a reused item does not open partway down.
        readingBreadItemHolder.scrollTo(0, 0)
        widgetContainer.removeAllViews()
    }

    override fun getReadableContentView(): View? {
        return readableContentView
    }

    private fun stackViews() {
        val widgetViewModels = itemViewModel.widgetViewModels
        // With no widget view models the item stays empty, because onRecycle has already cleared
        // the container.
        if (widgetViewModels.isNullOrEmpty()) return

        // clear previous margin bottom
        (widgetContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0

        val readableWidth = itemViewModel.viewerInfo.readableWidth
        widgetViewModels.forEachIndexed { index, widgetViewModel ->
            val widget = viewPool.getView(this, widgetViewModel, readableWidth) ?: return@forEachIndexed
            // A widget whose view is not a ViewGroup is not added to the container, but it is
            // still bound and tracked below.
            val view = widget.view as? ViewGroup
            view?.let {
                widgetContainer.addView(it)
                val layoutParams = it.layoutParams as? ViewGroup.MarginLayoutParams
                // Every widget but the last gets a common_16 bottom gap: with three widgets,
                // indices 0 and 1 get it and index 2 keeps its own bottom margin.
                layoutParams?.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    if (index < widgetViewModels.size - 1) common16 else layoutParams.bottomMargin
                )
                it.requestLayout()
            }
            widget.bindData(widgetViewModel)
            widgets.add(widget)

            // set callback
            when (widget) {
                is UpNextWidget -> widget.callback = this
                is CloseViewerWidget -> widget.callback = this
                is LocalizationQualityRatingCompactWidget -> widget.callback = this
                is StorePaymentGateWidget -> widget.getMembershipCallback = this
            }
        }
    }

    /**
     * Claims the tap only when the point lies inside a widget's view and also inside one of that
     * widget's clickable views; otherwise the base item decides.
     */
    override fun willConsumeSingleTap(x: Float, y: Float): Boolean {
        widgets.forEach { widget ->
            if (isViewContainPoint(widget.view, x, y)) {
                val clickableViews = widget.getClickableViews()
                if (clickableViews != null) {
                    for (clickableView in clickableViews) {
                        if (isViewContainPoint(clickableView, x, y)) {
                            return true
                        }
                    }
                }
            }
        }

        return super.willConsumeSingleTap(x, y)
    }

    override fun onAttached() {
        super.onAttached()
        widgets.forEach { widget ->
            widget.onAttached()
        }
    }

    override fun onDetached() {
        super.onDetached()
        widgets.forEach { widget ->
            widget.onDetached()
        }
    }

    /**
     * These callback methods only forward widget actions to the item view model, which decides
     * what to do.
     */
    override fun onNext() {
        itemViewModel.smoothScrollToNextChapter()
    }

    override fun onCloseViewer(rect: Rect) {
        itemViewModel.closeViewer(rect)
    }

    override fun onSeeOtherChapter() {
        itemViewModel.seeOtherChapter()
    }

    override fun onDoLocalizationRating(chapterId: String) {
        itemViewModel.rateLocalizationQuality(chapterId)
    }

    override fun onGetINKRMembership() {
        itemViewModel.getINKRMembership()
    }

}
