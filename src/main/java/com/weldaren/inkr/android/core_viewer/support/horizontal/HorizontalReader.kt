package com.weldaren.inkr.android.core_viewer.support.horizontal

import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.BaseReader
import com.weldaren.inkr.android.core_viewer.support.ItemAdapter
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.android.core_viewer.utils.GravityPagerSnapHelper

/**
 * Sets up a RecyclerView as a horizontal, page-by-page reader on top of BaseReader. It installs a
 * spacing decoration and a HorizontalLayoutManager, swaps in a gravity snap helper whenever the
 * reading direction changes, and turns left and right taps into page moves. A page move scrolls by
 * one view width plus the item spacing, with the sign flipped for a reversed layout. Tap regions
 * map to next or previous according to reverse layout, so taps follow the reading direction.
 */
class HorizontalReader(
    readingMode: ReadingMode,
    adapter: ItemAdapter,
    recyclerView: RecyclerView
) : BaseReader(readingMode, adapter, recyclerView) {
    private var itemDecoration: HorizontalItemDecoration? = null
    private var snapHelper: GravityPagerSnapHelper? = null

    /**
     * No snap helper is created here; one is created only by changeReadingDirection, and until
     * then invalidateSnap does nothing.
     */
    override fun initialize(itemSpacing: Int) {
        val context = recyclerView.context
        val itemDecoration = HorizontalItemDecoration(itemSpacing)
        recyclerView.addItemDecoration(itemDecoration)
        this.itemDecoration = itemDecoration
        val layoutManager = HorizontalLayoutManager(context, itemSpacing)
        // Needed because LinearLayoutManager(context) defaults to vertical.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Lays out one extra screen width so that neighboring pages are bound before they scroll
        // in.
        layoutManager.extraLayoutSpace = context.resources.displayMetrics.widthPixels
        recyclerView.layoutManager = layoutManager
    }

    override fun destroy() {
        super.destroy()
        snapHelper?.attachToRecyclerView(null)
    }

    override fun changeReadingDirection(ltrLayout: Boolean) {
        recyclerView.layoutManager?.let {
            val viewerLayoutManager = it as? ViewerLayoutManager
            // Right-to-left reading is expressed as a reversed layout.
            viewerLayoutManager?.setReverseLayout(!ltrLayout)
        }
        // Forces decoration offsets to be recomputed after the layout flips.
        recyclerView.invalidateItemDecorations()
        // The old helper is detached first because a SnapHelper throws when it is attached to a
        // RecyclerView that already has a fling listener.
        snapHelper?.attachToRecyclerView(null)
        // Snap gravity is END for left-to-right and START for reversed layouts.
        snapHelper = if (ltrLayout) GravityPagerSnapHelper(Gravity.END)
        else GravityPagerSnapHelper(Gravity.START)
        snapHelper?.attachToRecyclerView(recyclerView)
    }

    override fun invalidateSnap() {
        // Detaching and then reattaching rebinds the current helper's scroll and fling listeners.
        snapHelper?.attachToRecyclerView(null)
        snapHelper?.attachToRecyclerView(recyclerView)
    }

    override fun onLeftRegionClicked() {
        val layoutManager = recyclerView.layoutManager as? ViewerLayoutManager
        if (layoutManager != null) {
            if (layoutManager.getReverseLayout()) {
                moveToNext()
            } else {
                moveToPrevious()
            }
        }
    }

    override fun onRightRegionClicked() {
        val layoutManager = recyclerView.layoutManager as? ViewerLayoutManager
        if (layoutManager != null) {
            if (layoutManager.getReverseLayout()) {
                moveToPrevious()
            } else {
                moveToNext()
            }
        }
    }

    override fun moveToNext() {
        // Ignored while a drag or settle is in progress, so repeated taps cannot stack scroll
        // distances.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? ViewerLayoutManager
        if (layoutManager != null) {
            val direction = if (layoutManager.getReverseLayout()) {
                -1
            } else 1
            val spacing = itemDecoration?.itemSpacing ?: 0
            // For example, in a normal layout a width of 1080 and a spacing of 16 give
            // smoothScrollBy(1096, 0).
            recyclerView.smoothScrollBy(direction * (recyclerView.width + spacing), 0)
        }
    }

    override fun moveToPrevious() {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? ViewerLayoutManager
        if (layoutManager != null) {
            // In a reversed layout the previous page lies to the right, so the scroll is positive;
            // for example, width 1080 and spacing 16 give smoothScrollBy(1096, 0).
            val direction = if (layoutManager.getReverseLayout()) {
                1
            } else -1
            val spacing = itemDecoration?.itemSpacing ?: 0
            recyclerView.smoothScrollBy(direction * (recyclerView.width + spacing), 0)
        }
    }

    override fun normalZoom(ratioY: Float, scale: Float, tranX: Float, view: ItemView<*>) {
        // Not supported in the horizontal reader
    }
}
