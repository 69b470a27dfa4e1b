package com.weldaren.inkr.android.core_viewer.utils

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * [GravitySnapHelper] is a class intended to work with [RecyclerView]. It helps to snap [View]s
 * to one of the edges of a recyclerView, parallel to the scrolling direction.
 * <p>
 * The direction and the side to which the [View] should be snapped can be passed to [GravitySnapHelper]
 * as the `gravity` parameter in the constructor.
 *
 * @param gravity Direction and side for snapping the parent view's child
 * @param enableSnapLastItem `true` if a last [View] should be snapped when tail of the list is reached,
 * `false` otherwise
 * @param snapListener A listener to be notified when a snap occurs
 */

class GravitySnapHelper @JvmOverloads constructor(
    gravity: Int,
    enableSnapLastItem: Boolean = false,
    snapListener: SnapListener? = null
) : LinearSnapHelper() {

    /**
     * A listener to be notified when a snap occurs
     */
    interface SnapListener {
        /**
         * Called when a snap occurs
         *
         * @param position position of the snapped list's item within recyclerView
         */
        fun onSnap(position: Int)
    }

    /**
     * Construction throws IllegalArgumentException unless gravity is exactly START, END, TOP or
     * BOTTOM.
     */
    private val delegate: GravityDelegate =
            GravityDelegate(gravity, enableSnapLastItem, snapListener)

    /**
     * The delegate runs first. It clears any existing fling listener so the super setup does not
     * throw, and it stores the RecyclerView that the distance math reads.
     */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        delegate.attachToRecyclerView(recyclerView)
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * Replaces LinearSnapHelper's centering with alignment to the chosen edge.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        return delegate.calculateDistanceToFinalSnap(layoutManager, targetView)
    }

    /**
     * Returning null means no snap happens for this scroll.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return delegate.findSnapView(layoutManager)
    }
}
