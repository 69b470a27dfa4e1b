package com.briravia.ui.kit.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView.LayoutManager

/**
 * A [StartSnapHelper] that takes the item spacing and the list's start padding
 * into account when snapping an item to the start.
 *
 * @param itemSpacing Spacing between items (in pixels).
 */
class CarouselStartSnapHelper(
    private val leftPadding: Int,
    private val itemSpacing: Int = 0
) : StartSnapHelper() {
    override fun distanceToStart(
        layoutManager: LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        // Adds itemSpacing minus its floored half, which is the larger half. A spacing of 7 adds
        // 4, and a spacing of 10 adds 5.
        val distanceToCenter = helper.getDecoratedStart(targetView) +
                itemSpacing -
                (itemSpacing / 2)
        val listStart = layoutManager.paddingStart
        // With position 0 visible, the added half is taken back off, so the first item snaps flush
        // to paddingStart.
        return if (layoutManager is LinearLayoutManager
            && layoutManager.findFirstVisibleItemPosition() == 0
        ) {
            (distanceToCenter - listStart) - itemSpacing + itemSpacing / 2
        } else {
            distanceToCenter - listStart
        }
    }
}
