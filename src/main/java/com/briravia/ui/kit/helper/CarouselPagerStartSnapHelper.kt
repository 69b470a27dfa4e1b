package com.briravia.ui.kit.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView.LayoutManager

/**
 * A [PagerStartSnapHelper] that takes the item spacing and the list's start padding
 * into account when snapping an item to the start.
 *
 * @param itemSpacing Spacing between items (in pixels).
 * @param snapStep Number of items a fling moves by.
 */
class CarouselPagerStartSnapHelper(
    private val leftPadding: Int,
    private val itemSpacing: Int = 0,
    snapStep: Int = 2
) : PagerStartSnapHelper(snapStep) {
    override fun distanceToStart(
        layoutManager: LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        // Shifts the start by the larger half of the spacing. With itemSpacing 10 and a decorated
        // start of 120, this gives 125.
        val distanceToCenter = helper.getDecoratedStart(targetView) +
                itemSpacing -
                (itemSpacing / 2)
        val listStart = layoutManager.paddingStart
        // When position 0 is visible, the spacing terms cancel. A start of 120 with paddingStart
        // 16 then needs 104 instead of 109.
        return if (layoutManager is LinearLayoutManager
            && layoutManager.findFirstVisibleItemPosition() == 0
        ) {
            (distanceToCenter - listStart) - itemSpacing + itemSpacing / 2
        } else {
            distanceToCenter - listStart
        }
    }
}
