/*
 * Aligns a RecyclerView child's start edge with the list's padded start, and leaves the choice of
 * a fling's target position to LinearSnapHelper. findSnapView picks the child to align, and
 * calculateDistanceToFinalSnap turns it into pixel offsets for each axis through the overridable
 * distanceToStart. Fling speeds are capped before they reach the base class. The two
 * OrientationHelpers are built on first use and cached in fields that the measuring methods share.
 */
package com.briravia.ui.kit.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import kotlin.math.abs

/**
 * Helper to allow snapping a [RecyclerView] to the first item when scrolling.
 */
open class StartSnapHelper : LinearSnapHelper() {

    /**
     * Both fields remain null until a getter first needs one, and the getter then reuses it for
     * every later call.
     */
    private var mVerticalHelper: OrientationHelper? = null
    private var mHorizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View,
    ): IntArray {
        // The horizontal offset goes in slot 0 and the vertical in slot 1, and an axis that cannot
        // scroll is given 0 so the snap never moves across it.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else out[0] = 0

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(layoutManager, targetView, getVerticalHelper(layoutManager))
        } else out[1] = 0
        return out
    }

    protected open fun distanceToStart(
        layoutManager: LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        // A child whose decorated start is 48 in a list whose padded start is 16 yields 32 pixels
        // of forward scroll; a child partly off the start yields a negative distance.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    /**
     * LinearLayoutManager and its subclasses snap by start edge, while other layout managers fall
     * back to LinearSnapHelper's centre-based choice.
     */
    override fun findSnapView(layoutManager: LayoutManager): View? {
        return when (layoutManager) {
            is LinearLayoutManager -> {
                if (layoutManager.canScrollHorizontally()) {
                    findStartView(layoutManager, getHorizontalHelper(layoutManager))
                } else {
                    findStartView(layoutManager, getVerticalHelper(layoutManager))
                }
            }

            else -> super.findSnapView(layoutManager)
        }
    }

    private fun findStartView(
        layoutManager: LayoutManager,
        helper: OrientationHelper?
    ): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) return null
        var closestChild: View? = null
        val startest: Int
        var absDistance = Int.MAX_VALUE

        val lm = layoutManager as? LinearLayoutManager
        // A completely visible last item is returned directly as the snap view, skipping the
        // search for the child nearest the start.
        val lastVisiblePos = lm?.findLastCompletelyVisibleItemPosition() ?: -1
        if (lastVisiblePos == layoutManager.itemCount - 1) {
            return layoutManager.findViewByPosition(lastVisiblePos)
        }

        // The distance is measured in absolute terms, so a child just before the padded start can
        // win over one just after it; equal distances keep the first child met.
        startest = helper?.startAfterPadding ?: 0
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val childStart = helper?.getDecoratedStart(child) ?: 0
            val absClosest = abs(childStart - startest)

            if (absClosest < absDistance) {
                absDistance = absClosest
                closestChild = child
            }
        }
        return closestChild
    }

    private fun getOrientationHelper(layoutManager: LayoutManager): OrientationHelper? {
        return if (layoutManager.canScrollVertically()) {
            getVerticalHelper(layoutManager)
        } else if (layoutManager.canScrollHorizontally()) {
            getHorizontalHelper(layoutManager)
        } else {
            null
        }
    }

    private fun getVerticalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper!!
    }

    private val maxVelocity = 7500

    /**
     * Each component is limited to the range -7500..7500 with its sign kept, so 9000 passes on as
     * 7500 and -8200 as -7500.
     */
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        val newVeloX = when {
            velocityX > 0 -> if (velocityX > maxVelocity) maxVelocity else velocityX
            abs(velocityX) > maxVelocity -> -maxVelocity
            else -> velocityX
        }

        val newVeloY = when {
            velocityY > 0 -> if (velocityY > maxVelocity) maxVelocity else velocityY
            abs(velocityY) > maxVelocity -> -maxVelocity
            else -> velocityY
        }

        return super.onFling(newVeloX, newVeloY)
    }
}
