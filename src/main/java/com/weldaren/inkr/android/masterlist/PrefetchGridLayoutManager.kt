package com.weldaren.inkr.android.masterlist

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A GridLayoutManager that allows developers to control the size of the prefetch
 * window around the visible area.
 *
 * @param prefetchSize The size of the prefetch window around the visible area.
 **/
open class PrefetchGridLayoutManager(
    context: Context,
    spanSize: Int,
    private val prefetchSize: Int,
) : GridLayoutManager(
    context,
    spanSize
) {

    /**
     * When false, the list cannot scroll in either direction.
     */
    var isScrollEnabled: Boolean = true

    /**
     * A prefetchSize of zero or less falls back to the default extra space.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int =
        if (prefetchSize > 0) prefetchSize else super.getExtraLayoutSpace(state)

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()
}
