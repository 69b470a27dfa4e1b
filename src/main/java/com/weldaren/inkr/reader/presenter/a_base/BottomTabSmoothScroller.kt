/*
 * Smooth scroller that aligns the target item with the list's top edge when scrolling stops.
 */
package com.weldaren.inkr.reader.presenter.a_base

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class BottomTabSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
