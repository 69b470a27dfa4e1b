/*
 * Aligns a RecyclerView child's start edge with the list's padded start, and turns each fling into
 * a jump of several positions. When scrolling stops, SnapHelper asks findSnapView for a child to
 * settle on. On a fling it asks findTargetSnapPosition for a landing position. In both cases the
 * chosen view is measured by calculateDistanceToFinalSnap, which gets each axis's pixel offset
 * from the overridable distanceToStart. onFling caps both velocity components before
 * PagerSnapHelper sees them, and the two OrientationHelper fields are filled lazily and shared by
 * every method that measures children.
 */
package com.briravia.ui.kit.helper

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import kotlin.math.abs

/**
 * Helper to allow snapping a [RecyclerView] to the first item when scrolling.
 *
 * @param snapStep Number of items a fling moves by.
 */
open class PagerStartSnapHelper(
    private val snapStep: Int = 2
) : PagerSnapHelper() {

    /**
     * Stays null until getVerticalHelper or getHorizontalHelper first needs it, and is then reused
     * for every later measurement.
     */
    private var mVerticalHelper: OrientationHelper? = null
    private var mHorizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View,
    ): IntArray {
        // Index 0 is the horizontal offset and index 1 the vertical one, and an axis the layout
        // cannot scroll stays 0, so the snap only moves along the scrolling axis.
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
        // Positive when the view starts past the padded start: a child whose decorated start is
        // 120 with a padded start of 16 gives 104, so the list scrolls 104 pixels forward; a child
        // partly scrolled off gives a negative value.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    /**
     * Picks the child with the smallest decorated start, the one nearest the start edge even when
     * it is partly off screen, as the page a fling begins from; null when no child is laid out.
     */
    private fun findPagerStartView(
        layoutManager: LayoutManager,
        helper: OrientationHelper?
    ): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) return null
        var closestChild: View? = null
        var startest = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            if (helper != null) {
                val childStart = helper.getDecoratedStart(child)
                if (childStart < startest) {
                    startest = childStart
                    closestChild = child
                }
            }
        }
        return closestChild
    }

    override fun findTargetSnapPosition(
        layoutManager: LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager == null) return RecyclerView.NO_POSITION
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) return RecyclerView.NO_POSITION

        // Vertical is tested first, so a layout that scrolls both ways is measured vertically.
        val currentView: View? = if (layoutManager.canScrollVertically()) {
            findPagerStartView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            findPagerStartView(layoutManager, getHorizontalHelper(layoutManager))
        } else {
            null
        }

        if (currentView == null) return RecyclerView.NO_POSITION
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION

        // A velocity of zero counts as a backward fling on this axis.
        val flingForward = if (layoutManager.canScrollHorizontally()) {
            velocityX > 0
        } else {
            velocityY > 0
        }

        // The layout counts as reversed when the scroll vector towards the last item points to
        // negative x or y, meaning higher positions lie towards the start.
        val reverseLayout = if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            val vectorProvider =
                layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider
            val vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1)
            vectorForEnd != null && (vectorForEnd.x < 0f || vectorForEnd.y < 0f)
        } else {
            false
        }

        // Span count from GridLayoutManager or fallback to 1
        val spanCount = if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else {
            1
        }

        // One row of spanCount positions is moved first, and in a reversed layout a forward fling
        // lowers the position: with spanCount 3 in a normal layout, a forward fling from 6 gives 9
        // and then 10 after the extra step, while a backward one stays at 6 and ends at 5.
        var targetPosition = currentPosition

        if (reverseLayout) {
            if (flingForward) targetPosition -= spanCount
        } else {
            if (flingForward) targetPosition += spanCount
        }

        // The extra step follows the fling direction in the layout, and the result stays within
        // the list. With snapStep 2 and spanCount 1, a
        // forward fling from position 4 gives 6 and a backward one gives 3.
        return (if (flingForward != reverseLayout) targetPosition + (snapStep - 1)
        else targetPosition - (snapStep - 1)).coerceIn(0, itemCount - 1)
    }

    /**
     * Only LinearLayoutManager and its subclasses, GridLayoutManager among them, use start
     * alignment; any other layout manager keeps PagerSnapHelper's own choice.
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
        val lastVisiblePos = lm?.findLastCompletelyVisibleItemPosition() ?: -1
        // When the last item is completely visible it becomes the snap view instead of the child
        // nearest the start.
        if (lastVisiblePos == layoutManager.itemCount - 1) {
            return layoutManager.findViewByPosition(lastVisiblePos)
        }

        // Otherwise the child whose decorated start is closest to the padded start wins, whichever
        // side of it the child lies on; on a tie the earlier child is kept because the comparison
        // is strict.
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

    private val maxVelocity = 8000

    /**
     * Clamps each component into -8000..8000 and keeps its sign, so 9500 becomes 8000 and -12000
     * becomes -8000, and even a hard fling reaches PagerSnapHelper at a bounded speed.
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
