/*
 * A vertical LinearLayoutManager that adds a default extra layout space, finds the visible item
 * whose decorated area contains a point, and notifies a callback after scroll-to-position calls.
 * It also moves already laid-out children in place when items change height, for zoom (doZoom) and
 * for expansion (relayout). The attached RecyclerView is kept from onAttachedToWindow, and
 * relayout dereferences it with !!, so it must run after attachment. The scroll direction seen
 * during prefetch sets a flag that prepareToZoom reads before doZoom shifts the children.
 */
package com.weldaren.inkr.android.core_viewer.support.vertical

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.ItemAdapter
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager

class VerticalLayoutManager(context: Context) : LinearLayoutManager(context),
    ViewerLayoutManager {
    /**
     * Invoked after every scrollToPosition and scrollToPositionWithOffset call made through this
     * manager.
     */
    override var scrollToPositionCallback: (() -> Unit)? = null
    /**
     * Scratch rect reused on each step of findItemPosition; its contents mean nothing outside that
     * call.
     */
    private val itemRect = Rect()

    /**
     * Stays null until onAttachedToWindow runs.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * True when the last vertical prefetch saw downward movement (dy > 0); prepareToZoom clears
     * it.
     */
    private var allowScroll = false

    /**
     * 0 or any negative value makes getExtraLayoutSpace(state) fall back to 600.
     */
    private var extraLayoutSpace = 0

    init {
        isItemPrefetchEnabled = true
    }

    fun getExtraLayoutSpace() = extraLayoutSpace

    fun setExtraLayoutSpace(value: Int) {
        extraLayoutSpace = value
    }

    /**
     * Scans from the first to the last visible position and returns the first whose visible rect,
     * widened by its decorations, contains the point (windowWidth, windowHeight). Both misses
     * return -1: an inverted range, or no view matching through the last visible position.
     */
    override fun findItemPosition(windowWidth: Int, windowHeight: Int): Int {
        var firstVisiblePosition = findFirstVisibleItemPosition()
        val lastVisiblePosition = findLastVisibleItemPosition()
        if (firstVisiblePosition > lastVisiblePosition) {
            return -1
        }

        do {
            val itemView = findViewByPosition(firstVisiblePosition)
            if (itemView != null) {
                val paddingLeft = getLeftDecorationWidth(itemView)
                val paddingTop = getTopDecorationHeight(itemView)
                val paddingRight = getRightDecorationWidth(itemView)
                val paddingBottom = getBottomDecorationHeight(itemView)
                // Cleared before each query so values from the previous item cannot carry over.
                itemRect.set(0, 0, 0, 0)
                itemView.getGlobalVisibleRect(itemRect)
                // Example: visible rect (0,100,1080,900) with 8 px top and bottom decorations
                // becomes (0,92,1080,908), so a point on a divider still counts.
                itemRect.set(
                    itemRect.left - paddingLeft,
                    itemRect.top - paddingTop,
                    itemRect.right + paddingRight,
                    itemRect.bottom + paddingBottom
                )
                if (contains(itemRect, windowWidth, windowHeight)) {
                    return firstVisiblePosition
                }
            }
            if (firstVisiblePosition == lastVisiblePosition) {
                return RecyclerView.NO_POSITION
            }
            firstVisiblePosition++
        } while (true)
    }

    /**
     * All edges are inclusive, and empty or inverted rects never match. With rect (0,92,1080,908),
     * the point (540,908) matches; a rect with top == bottom matches nothing.
     */
    private fun contains(rect: Rect, windowWidth: Int, windowHeight: Int): Boolean {
        return rect.left < rect.right && rect.top < rect.bottom &&
                windowWidth >= rect.left && windowWidth <= rect.right &&
                windowHeight >= rect.top && windowHeight <= rect.bottom
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        // The callback runs right after super stores the pending position, before the layout pass
        // applies it.
        super.scrollToPositionWithOffset(position, offset)
        scrollToPositionCallback?.invoke()
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        scrollToPositionCallback?.invoke()
    }

    /**
     * Example: after setExtraLayoutSpace(1200) this returns 1200; after setExtraLayoutSpace(0) it
     * returns 600.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        if (extraLayoutSpace > 0) return extraLayoutSpace
        return 600
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun collectAdjacentPrefetchPositions(
        dx: Int,
        dy: Int,
        state: RecyclerView.State?,
        layoutPrefetchRegistry: LayoutPrefetchRegistry?
    ) {
        super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        // A zero dy or a horizontal orientation leaves the flag as it was, so it keeps the last
        // vertical direction.
        if (dy != 0 && orientation == RecyclerView.VERTICAL) {
            allowScroll = dy > 0
        }
    }

    private fun prepareToZoom() {
        // Nudges the list up one pixel once after a downward prefetch. The flag is reset so later
        // zooms do not keep scrolling.
        if (allowScroll && orientation == RecyclerView.VERTICAL) {
            recyclerView?.scrollBy(0, -1)
            allowScroll = false
        }
    }

    /**
     * For each bound ItemView, this shifts the view up by its entry in offsets (0 if absent) and
     * resets its height param unless persistentSize is set. It then asks the view to relayout for
     * tranX, flagging the one whose view model equals itemEmbedViewModel. Holders that are not
     * ItemViews are skipped.
     */
    fun doZoom(
        offsets: LinkedHashMap<ItemEmbedViewModel, Int>,
        itemEmbedViewModel: ItemEmbedViewModel,
        tranX: Float,
        boundViewHolders: List<ItemAdapter.ViewHolder>
    ) {
        prepareToZoom()
        boundViewHolders.forEach {
            val itemView = it.itemView as? ItemView<*> ?: return@forEach
            val offset = if (offsets.containsKey(itemView.itemViewModel)) {
                offsets[itemView.itemViewModel]!!
            } else {
                0
            }

            if (!itemView.itemViewModel.persistentSize) {
                itemView.layoutParams.height = itemView.itemViewModel.measureHeight
            }

            // Uses the current decorated bounds. With offset 30, top 200 and bottom 700 become 170
            // and 670.
            layoutDecorated(
                itemView as View,
                getDecoratedLeft(itemView as View),
                getDecoratedTop(itemView as View) - offset,
                getDecoratedRight(itemView as View),
                getDecoratedBottom(itemView as View) - offset
            )

            itemView.requestLayoutOnScaleChanged(
                tranX,
                itemView.itemViewModel == itemEmbedViewModel
            )
        }
    }

    /**
     * Moves the bound children so the height change of itemView is absorbed either above or below
     * the axis item. The values compared are indices into boundViewHolders, not adapter positions.
     */
    fun relayout(
        toHeight: Int,
        deltaHeight: Int,
        itemView: ItemView<*>,
        boundViewHolders: List<ItemAdapter.ViewHolder>
    ) {
        // The axis defaults to the first fully visible position, or to the last visible one when
        // no item is fully shown.
        val expandAxis = findFirstCompletelyVisibleItemPosition()
            .takeIf { it != -1 } ?: findLastVisibleItemPosition()

        val expandPosition = recyclerView!!.getChildLayoutPosition(itemView as View)
        val firstVisiblePosition = findFirstVisibleItemPosition()
        val lastVisiblePosition = findLastVisibleItemPosition()

        var expandPosInView = -1
        var minPosInView = -1
        var maxPosInView = -1
        var axisPosInView = -1

        // Maps each layout position to its index in boundViewHolders; any that is not found stays
        // -1.
        boundViewHolders.forEachIndexed { index, viewHolder ->
            if (viewHolder.layoutPosition == expandPosition) {
                expandPosInView = index
            }
            if (viewHolder.layoutPosition == firstVisiblePosition) {
                minPosInView = index
            }
            if (viewHolder.layoutPosition == lastVisiblePosition) {
                maxPosInView = index
            }
            if (viewHolder.layoutPosition == expandAxis) {
                axisPosInView = index
            }
        }

        // Leaves the layout unchanged if the expanded item or the visible range is not among the
        // bound holders.
        if (expandPosInView == -1 || minPosInView == -1 || maxPosInView == -1) return

        // The first visible view that displays its content becomes the axis
        for (i in minPosInView..maxPosInView) {
            // Views without displayed content are skipped. If none qualify, the axis from
            // expandAxis stays, and it may be -1.
            val axisView = boundViewHolders[i].itemView as? ItemView<*>
            if (axisView != null && axisView.isDisplayedContent()) {
                axisPosInView = i
                break
            }
        }

        // Example with min 2, max 5, axis 3: index 1 or 2 stacks at the start, while 3, 4 or 6
        // stacks at the end.
        if (expandPosInView < minPosInView) {
            // The expand view is placed above the first visible position
            // Here, all positions that are above the expanded position will be stacked.
            stackHeightAtStart(toHeight, deltaHeight, expandPosInView, boundViewHolders)
            return
        }
        if (expandPosInView > maxPosInView) {
            // The expand view is placed below the last visible position
            stackHeightAtEnd(toHeight, deltaHeight, expandPosInView, boundViewHolders)
            return
        }
        if (expandPosInView < axisPosInView) {
            // The expand view is placed above the axis position
            // The positions above expand position should stack its height
            stackHeightAtStart(toHeight, deltaHeight, expandPosInView, boundViewHolders)
            return
        }
        if (expandPosInView >= axisPosInView) {
            // The expand view is placed below the axis position
            // The positions below expand position should stack its height
            stackHeightAtEnd(toHeight, deltaHeight, expandPosInView, boundViewHolders)
        }
    }

    /**
     * Layout all views from the [itemPosition] down to 0
     */
    private fun stackHeightAtStart(
        toHeight: Int,
        deltaHeight: Int,
        itemPosition: Int,
        boundViewHolders: List<ItemAdapter.ViewHolder>
    ) {
        // The expanded item keeps its bottom and its top moves by deltaHeight; each item above
        // moves whole by deltaHeight. Example with deltaHeight -100: 500..900 becomes 400..900,
        // and the item above at 100..500 becomes 0..400.
        for (i in itemPosition downTo 0) {
            val itemView = boundViewHolders[i].itemView as? ItemView<*> ?: continue
            val view = itemView as View
            val left = getDecoratedLeft(view)
            val top = getDecoratedTop(view)
            val right = getDecoratedRight(view)
            val bottom = getDecoratedBottom(view)
            if (i == itemPosition) {
                itemView.layoutParams.height = toHeight
                layoutDecorated(view, left, top + deltaHeight, right, bottom)
            } else {
                layoutDecorated(view, left, top + deltaHeight, right, bottom + deltaHeight)
            }
            itemView.requestLayoutOnScaleChanged(-99999f, false)
        }
    }

    /**
     * Layout all views from the [itemPosition] to the last position in the view
     */
    private fun stackHeightAtEnd(
        toHeight: Int,
        deltaHeight: Int,
        itemPosition: Int,
        boundViewHolders: List<ItemAdapter.ViewHolder>
    ) {
        val itemsCount = boundViewHolders.size
        // The expanded item keeps its top and its bottom moves by -deltaHeight; each item below
        // moves whole by -deltaHeight. Example with deltaHeight -100: 500..900 becomes 500..1000,
        // and the next item at 900..1300 becomes 1000..1400.
        for (i in itemPosition until itemsCount) {
            val itemView = boundViewHolders[i].itemView as? ItemView<*> ?: continue
            val view = itemView as View
            val left = getDecoratedLeft(view)
            val top = getDecoratedTop(view)
            val right = getDecoratedRight(view)
            val bottom = getDecoratedBottom(view)
            if (i == itemPosition) {
                itemView.layoutParams.height = toHeight
                layoutDecorated(view, left, top, right, bottom - deltaHeight)
            } else {
                layoutDecorated(view, left, top - deltaHeight, right, bottom - deltaHeight)
            }
            itemView.requestLayoutOnScaleChanged(-99999f, false)
        }
    }
}
