/*
 * Adjusts where a start-aligned RecyclerView snap helper lands, measuring each target item's
 * decorated start against the layout's start padding and snapping differently while the list's
 * first item is on screen.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.curated_title_1

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.helper.StartSnapHelper

class CuratedListSnapHelper(
    private val leftPadding: Int,
    private val itemSpacing: Int = 0
        ) : StartSnapHelper() {

    override fun distanceToStart(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        val start = helper.getDecoratedStart(targetView)
        val paddingStart = layoutManager.paddingStart
        // While the first item is visible, snap leaving only half of the item spacing before it
        if (layoutManager is LinearLayoutManager && layoutManager.findFirstVisibleItemPosition() == 0) {
            // Uses integer halving: with start 40, paddingStart 16 and itemSpacing 10 this returns
            // 40-16-10+5 = 19; an odd spacing of 7 removes 4, since 7/2 is 3.
            return start - paddingStart - itemSpacing + itemSpacing/2
        }
        return start - paddingStart
    }
}
