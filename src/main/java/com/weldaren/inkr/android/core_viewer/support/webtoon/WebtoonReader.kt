/*
 * Implements the webtoon reading mode. It installs a NABVerticalLayoutManager with no spacing
 * decoration, and the dock callback is the only callback it wires. Scale gestures are also passed
 * to the RecyclerView when it is a WebtoonRecyclerView. Left and right taps always page by a fixed
 * fraction of the display height, without aligning to item boundaries. destroy detaches the scale
 * listener from the view.
 */
package com.weldaren.inkr.android.core_viewer.support.webtoon

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.weldaren.inkr.android.core_viewer.ItemScaleGestureListener
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.BaseReader
import com.weldaren.inkr.android.core_viewer.support.ItemAdapter
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.WebtoonRecyclerView
import com.weldaren.inkr.android.core_viewer.support.vertical.DockItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.NABVerticalLayoutManager

class WebtoonReader(
    readingMode: ReadingMode,
    adapter: ItemAdapter,
    recyclerView: RecyclerView
) : BaseReader(readingMode, adapter, recyclerView) {

    //region Helper properties and functions
    private val screenHeight by lazy {
        // This is the real display height, read once on first use. It stays 0 when no
        // WindowManager is available, which makes the page scrolls 0.
        val screenSize = Point(0, 0)
        recyclerView.context?.let { context ->
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealSize(
                screenSize
            )
        }
        screenSize.y
    }
    //endregion

    override fun initialize(itemSpacing: Int) {
        // itemSpacing is not used here. A dock callback assigned before this call is copied into
        // the new layout manager.
        val layoutManager = NABVerticalLayoutManager(recyclerView.context!!)
        layoutManager.dockItemListener = dockItemCallback
        recyclerView.layoutManager = layoutManager
    }

    var dockItemCallback: DockItemCallback? = null
        set(value) {
            // This pushes the new value to an already installed layout manager. Before initialize
            // the field is stored only.
            field = value
            (recyclerView.layoutManager as? NABVerticalLayoutManager)?.dockItemListener = value
        }

    override fun changeReadingDirection(ltrLayout: Boolean) {
    }

    override fun invalidateSnap() {
    }

    override fun normalZoom(
        ratioY: Float,
        scale: Float,
        tranX: Float,
        view: ItemView<*>
    ) {
    }

    /**
     * The base class registers the listener first. The listener is then also handed to the
     * RecyclerView, but only when that RecyclerView is a WebtoonRecyclerView.
     */
    override fun setScaleGestureListener(scaleGestureListener: ItemScaleGestureListener) {
        super.setScaleGestureListener(scaleGestureListener)
        recyclerView.let {
            if (it is WebtoonRecyclerView)
                it.itemScaleCallback = scaleGestureListener
        }
    }

    override fun onLeftRegionClicked() {
        moveToPrevious()
    }

    override fun onRightRegionClicked() {
        moveToNext()
    }

    /**
     * The tap is ignored while a scroll is in progress. With a 2400 px display, one page is 2100
     * px in portrait and 1800 px in landscape.
     */
    override fun moveToNext() {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE)
            return

        val context = recyclerView.context ?: return
        val scrollAmount = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> screenHeight * 3 / 4
            else -> screenHeight * 7 / 8
        }
        recyclerView.smoothScrollBy(0, scrollAmount)
    }

    /**
     * Uses the same page size as moveToNext, scrolled upward.
     */
    override fun moveToPrevious() {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE)
            return

        val context = recyclerView.context ?: return
        val scrollAmount = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> screenHeight * 3 / 4
            else -> screenHeight * 7 / 8
        }
        recyclerView.smoothScrollBy(0, -scrollAmount)
    }

    /**
     * After the base teardown, the recycler's reference to the scale listener is cleared.
     */
    override fun destroy() {
        super.destroy()
        (recyclerView as? WebtoonRecyclerView)?.itemScaleCallback = null
    }
}
