package com.weldaren.inkr.android.core_viewer.utils

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Like [GravitySnapHelper], but a fling moves at most one page, as with [PagerSnapHelper].
 *
 * @param gravity Direction and side for snapping the parent view's child
 */
class GravityPagerSnapHelper(gravity: Int) : PagerSnapHelper() {

    private val delegate: GravityDelegate = GravityDelegate(gravity, false, null)

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        delegate.attachToRecyclerView(recyclerView)
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        return delegate.calculateDistanceToFinalSnap(layoutManager, targetView)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return delegate.findSnapView(layoutManager)
    }
}
