/*
 * Lays out adapter items as one vertical column of full-width rows and scrolls them by shifting
 * the attached children, attaching neighbours at the edges as gaps open. onLayoutChildren picks an
 * anchor position and pixel top, taken from a pending scroll request or restored state, else from
 * the first visible or a reference child, then fills downward. scrollVerticallyBy moves children
 * in bounded steps; dock and pin listeners can end a scroll early, and expand items can shrink or
 * grow instead of moving. The laid-out fraction of each expand item's measured height lives in one
 * shared map that recordExpandItemHeights and onRestoreInstanceState fill and the next fill pass
 * reads and clears, while the pending position and offset are set by the scroll methods and
 * restore and reset by onLayoutCompleted.
 */
package com.weldaren.inkr.android.core_viewer.support.vertical

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements ViewerLayoutManager on a plain RecyclerView.LayoutManager; the context is read only
 * to get the real display size used as the recycling margin.
 */
class NABVerticalLayoutManager(
    private val context: Context
) : RecyclerView.LayoutManager(), ViewerLayoutManager {

    companion object {
        /**
         * Pin centering is tried only while the absolute size of the current scroll step is below
         * this many pixels, so a larger step moves past a pin item without stopping.
         */
        private const val PIN_ITEM_TRIGGER_OFFSET = 300
    }

    /**
     * Each of these three listeners may stay null, and the checks then fall back to no dock
     * position, not an expand item and not a pin item, so scrolling becomes a plain shift.
     */
    var dockItemListener: DockItemCallback? = null
    var expandItemListener: ExpandItemCallback? = null
    var pinItemListener: PinItemCallback? = null

    /**
     * Invoked by both scroll-to methods right after requestLayout, so it runs before the requested
     * layout pass has placed the target item.
     */
    override var scrollToPositionCallback: (() -> Unit)? = null

    /**
     * Adapter position of child 0, set before a fill, after an upward scroll step and after
     * recycling; onSaveInstanceState stores it as the anchor.
     */
    private var firstPosition: Int = 0
    private var firstPositionOffset: Int = 0

    /**
     * NO_POSITION and Int.MIN_VALUE mark "no request"; onLayoutChildren uses the pair only when
     * neither holds its marker, and scrollToPosition sets the offset to 0 so a bare position
     * counts too.
     */
    private var pendingScrollPosition: Int = RecyclerView.NO_POSITION
    private var pendingScrollPositionOffset = Int.MIN_VALUE

    /**
     * Keyed by adapter position, holding laid-out height divided by decorated measured height;
     * onLayoutChildren clears it after its fill loop.
     */
    private val expandItemCurrentHeightPercent: ConcurrentHashMap<Int, Double> =
        ConcurrentHashMap()

    /**
     * Reverse layout is not supported: the getter always returns false and the setter ignores its
     * argument.
     */
    override fun getReverseLayout(): Boolean = false

    override fun setReverseLayout(reverse: Boolean) { }

    override fun getOrientation(): Int = RecyclerView.VERTICAL

    /**
     * Supplies padding-adjusted bounds and decorated edges for findReferenceChild and the
     * scrollbar computations.
     */
    private val orientationHelper = OrientationHelper.createOrientationHelper(this, RecyclerView.VERTICAL)

    /**
     * Never changes, so the scrollbar helpers always receive children found with completelyVisible
     * set to false.
     */
    private val smoothScrollbarEnabled = true
    /**
     * Real display size from WindowManager; if the service or display is unavailable the Point
     * stays at 0,0. Although lazy, it is read by extraLayoutSpace's initializer, so it resolves
     * while the manager is being constructed.
     */
    private val screenSize: Size by lazy {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealSize(size)
        Size(size.x, size.y)
    }

    /**
     * Margin in pixels, one display height, kept beyond both edges of the layout before
     * recycleViewsOutOfBounds removes a child.
     */
    private var extraLayoutSpace = screenSize.height
    /**
     * Scratch rect reused by findItemPosition and overwritten for each candidate view.
     */
    private val itemRect = Rect()

    /**
     * With a layout height of 1920 this is 192; it marks a band of that depth at the bottom edge
     * that layoutItemTop, layoutItemBottom and correctDockItemPosition measure against.
     */
    private val boundaryExpandItem: Int
    get() {
        // 10% of the layout height
        return (height * 0.1f).toInt()
    }

    /**
     * Bounds checker for the visibility queries: the parent spans from paddingTop to height minus
     * paddingBottom, and a child spans from its decorated top minus top margin to its decorated
     * bottom plus bottom margin.
     */
    private val mVerticalBoundCheck = ViewBoundsCheck(
        object : ViewBoundsCheck.Callback {
            override fun getChildAt(index: Int): View {
                // Non-null assertion: a null child at the requested index throws.
                return this@NABVerticalLayoutManager.getChildAt(index)!!
            }

            override fun getParentStart(): Int {
                return paddingTop
            }

            override fun getParentEnd(): Int {
                return height - paddingBottom
            }

            override fun getChildStart(view: View?): Int {
                // A null view reports 0 for both its start and its end.
                return view?.let {
                    getDecoratedTop(view) - (view.layoutParams as RecyclerView.LayoutParams).topMargin
                } ?: 0
            }

            override fun getChildEnd(view: View?): Int {
                return view?.let {
                    getDecoratedBottom(view) + (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
                } ?: 0
            }
        }
    )

    /**
     * Scans children forward from index 0 for one lying fully inside the padded area; returns 0,
     * not NO_POSITION, when none qualifies or there are no children.
     */
    override fun findFirstCompletelyVisibleItemPosition(): Int {
        val child = findOneVisibleChild(0, childCount, completelyVisible = true, acceptPartiallyVisible = false)
        return child?.run { getPosition(child) } ?: 0
    }

    /**
     * Same test scanning backward from the last child, with the same 0 result when nothing
     * qualifies.
     */
    override fun findLastCompletelyVisibleItemPosition(): Int {
        val child = findOneVisibleChild(childCount - 1, -1, completelyVisible = true, acceptPartiallyVisible = false)
        return child?.run { getPosition(child) } ?: 0
    }

    /**
     * Hit-tests a point, taking windowWidth as x and windowHeight as y in the coordinates of
     * getGlobalVisibleRect, against each position from the first to the last visible item in
     * order. Each view's visible rect is widened by its decoration insets, the first position
     * whose rect holds the point wins, and NO_POSITION comes back when none does. Positions in
     * that range without an attached view are skipped.
     */
    override fun findItemPosition(windowWidth: Int, windowHeight: Int): Int {
        var firstItemPosition: Int = findFirstVisibleItemPosition()
        val lastItemPosition: Int = findLastVisibleItemPosition()
        val start: Int = firstItemPosition
        val end: Int = lastItemPosition
        if (start <= end) {
            while (true) {
                val view = findViewByPosition(firstItemPosition)
                if (view != null) {
                    val leftMargin = getLeftDecorationWidth(view)
                    val topMargin = getTopDecorationHeight(view)
                    val rightMargin = getRightDecorationWidth(view)
                    val bottomMargin = getBottomDecorationHeight(view)
                    // Cleared so each candidate starts empty; the boolean result of
                    // getGlobalVisibleRect is not checked.
                    itemRect.set(0, 0, 0, 0)
                    view.getGlobalVisibleRect(itemRect)
                    itemRect.set(
                        itemRect.left - leftMargin,
                        itemRect.top - topMargin,
                        itemRect.right + rightMargin,
                        itemRect.bottom + bottomMargin
                    )
                    if (contains(itemRect, windowWidth, windowHeight)) {
                        return firstItemPosition
                    }
                }
                // Stops after testing the last visible position; otherwise advances by one.
                if (firstItemPosition == end) {
                    break
                }
                firstItemPosition += 1
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Forward scan with overlap as both the preferred and the accepted match, so any child partly
     * inside the padded area counts; 0 when none does.
     */
    override fun findFirstVisibleItemPosition(): Int {
        val child = findOneVisibleChild(0, childCount, false, true)
        return child?.run { getPosition(child) } ?: 0
    }

    /**
     * Backward counterpart of findFirstVisibleItemPosition, also returning 0 when no child
     * overlaps.
     */
    override fun findLastVisibleItemPosition(): Int {
        val child = findOneVisibleChild(childCount - 1, -1, false, true)
        return child?.run { getPosition(child) } ?: 0
    }

    /**
     * Scans child indices from fromIndex toward toIndex, which is exclusive and may be -1 for a
     * backward scan, through the bounds checker with a preferred and a fallback flag set; the
     * fallback is 0 when partial visibility is not accepted.
     */
    private fun findOneVisibleChild(
        fromIndex: Int,
        toIndex: Int,
        completelyVisible: Boolean,
        acceptPartiallyVisible: Boolean
    ): View? {
        // Bound flags: 24579 = fully inside the parent, 320 = overlapping the parent
        return mVerticalBoundCheck.findOneViewWithinBoundFlags(
            fromIndex,
            toIndex,
            if (completelyVisible) 24579 else 320,
            if (acceptPartiallyVisible) 320 else 0
        )
    }

    /**
     * Requires a non-empty rect and treats all four edges as inside: for the rect (0, 100, 1080,
     * 700), the point (1080, 700) matches and (1081, 700) does not.
     */
    private fun contains(firstRect: Rect, x: Int, y: Int): Boolean {
        return (firstRect.left < firstRect.right && firstRect.top < firstRect.bottom) && (x >= firstRect.left && x <= firstRect.right && y >= firstRect.top && y <= firstRect.bottom)
    }

    /**
     * Rebuilds all children from one anchor: it picks an anchor position and top, walks backward
     * when that top leaves a gap above, scraps every child, then lays items downward from the
     * anchor. Anchor order: a pending request from the scroll methods or restore, then the first
     * visible child or the focused child, then findFirstReferenceChild, else position 0 at top 0.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // Records each attached expand item's shown fraction before scrapping, and the fill
            // loop then lays it out at that fraction again. These entries overwrite values
            // restored from saved state for the same positions.
            recordExpandItemHeights()

            // Fill bound: the loop below runs until an item's top reaches height plus limit; with
            // height 2000 and no bottom padding, items keep being added until a top reaches 4000.
            val limit = height - paddingBottom

            var pos = pendingScrollPosition
            var off = pendingScrollPositionOffset

            // Without a complete pending request, the anchor comes from the children still
            // attached from the previous layout.
            if (pos == RecyclerView.NO_POSITION || off == Int.MIN_VALUE) {
                // findFirstVisibleItemPosition gives 0 when nothing overlaps, so this may look up
                // position 0 and fall back to the focused child when that position is not
                // attached.
                val visibleAnchorView = findViewByPosition(findFirstVisibleItemPosition()) ?: focusedChild
                if (visibleAnchorView != null && isViewValidAsAnchor(visibleAnchorView, state)) {
                    pos = getPosition(visibleAnchorView)
                    off = getDecoratedTop(visibleAnchorView)
                    // A positive top would leave blank space above the anchor, so earlier items
                    // are measured and their heights subtracted until the gap closes. Example:
                    // anchor 5 at top 300, item 4 is 200 tall (off 100), item 3 is 250 tall (off
                    // -150); the anchor becomes position 3 at -150.
                    if (off > 0) {
                        while (pos > 0) {
                            val prevPos = pos - 1
                            val prevView = recycler.getViewForPosition(prevPos)

                            measureChildWithMargins(prevView, 0, 0)
                            val childHeight = getDecoratedMeasuredHeight(prevView)

                            off -= childHeight
                            // Views attached during the walk are scrapped again right after it,
                            // before the fill rebinds positions from the recycler.
                            addView(prevView)
                            pos = prevPos
                            if (off <= 0) {
                                break
                            }
                        }

                        // If position 0 is reached with space still open, the top is clamped to 0:
                        // anchor 1 at 500 with item 0 200 tall leaves 300, so item 0 is laid at
                        // top 0.
                        off = if (off > 0) 0 else off
                        detachAndScrapAttachedViews(recycler)
                    } else {
                        pos = getPosition(visibleAnchorView)
                        off = getDecoratedTop(visibleAnchorView)
                    }
                } else {
                    // Used when neither a visible nor a focused child is a valid anchor, such as
                    // when it was removed or its layout position lies outside the item count.
                    val firstRef = findFirstReferenceChild(recycler, state)
                    if (firstRef != null) {
                        pos = getPosition(firstRef)
                        off = getDecoratedTop(firstRef)
                        if (off > 0) {
                            while (pos > 0) {
                                val prevPos = pos - 1
                                val prevView = recycler.getViewForPosition(prevPos)
                                measureChildWithMargins(prevView, 0, 0)
                                val childHeight = getDecoratedMeasuredHeight(prevView)

                                off -= childHeight
                                addView(prevView)
                                pos = prevPos
                                if (off <= 0) {
                                    break
                                }
                            }

                            off = if (off > 0) 0 else off
                            detachAndScrapAttachedViews(recycler)
                        } else {
                            pos = getPosition(firstRef)
                            off = getDecoratedTop(firstRef)
                        }
                    } else {
                        // No children to anchor on, for example on the first layout: start from
                        // the first item at top 0.
                        pos = 0
                        off = 0
                    }
                }
            } else if (pos > 0 && off > 0) {
                // Step back to earlier items while the pending anchor leaves a gap at the top
                while (pos > 0) {
                    // A pending request with a positive offset, e.g.
                    // scrollToPositionWithOffset(10, 300), gets the same backward walk, so earlier
                    // items fill the space above and item 10 ends about 300 pixels down.
                    val prevPos = pos - 1
                    val prevView = recycler.getViewForPosition(prevPos)
                    measureChildWithMargins(prevView, 0, 0)
                    val childHeight = getDecoratedMeasuredHeight(prevView)

                    off -= childHeight
                    addView(prevView)
                    pos = prevPos
                    if (off <= 0) {
                        break
                    }
                }

                off = if (off > 0) 0 else off
                detachAndScrapAttachedViews(recycler)
            }

            // Recorded before the fill, so firstPosition already names the anchor the fill starts
            // from.
            firstPosition = pos

            // Scraps every remaining child, which covers the branches that did no backward walk;
            // the fill below then takes views back from the recycler.
            detachAndScrapAttachedViews(recycler)

            val paddingLeft = paddingLeft
            val pRight = paddingRight
            val width = width - pRight
            // From here on, state names the item count, which bounds the fill.
            val state = state.itemCount

            // Running top for the next item; it starts at the anchor's top, which may be negative.
            var prevDecoratedTop = off

            var position = pos
            // This condition reads the layout's height; inside the body, height is shadowed by the
            // current child's measured height.
            while (position < state && prevDecoratedTop < (height + limit)) {
                val view = recycler.getViewForPosition(position)
                addView(view)

                measureChildWithMargins(view, 0, 0)

                val isExpandItem = expandItemListener?.isExpandItem(position, view) == true

                val height = getDecoratedMeasuredHeight(view)
                val top = prevDecoratedTop
                // An expand item with a recorded fraction is cut to that share of its measured
                // height: measured 1000 with fraction 0.4 puts its bottom 400 below its top.
                // Without a record, and for every other item, the full measured height is used.
                val bottom = if (isExpandItem) {
                    val percent = expandItemCurrentHeightPercent[position]
                    if (percent == null) {
                        prevDecoratedTop + getDecoratedMeasuredHeight(view)
                    } else {
                        val percentHeight = height * percent
                        prevDecoratedTop + percentHeight.toInt()
                    }
                } else {
                    prevDecoratedTop + height
                }
                // Every row spans from the left padding to the width minus the right padding.
                layoutDecorated(
                    view,
                    paddingLeft,
                    top,
                    width,
                    bottom
                )

                prevDecoratedTop = bottom

                position++
            }

            // Not reached when an exception escapes the fill, in which case the fractions stay for
            // the next pass.
            expandItemCurrentHeightPercent.clear()
        } catch (e: Throwable) {
            // layout errors are ignored
        }
    }

    /**
     * Scans all children forward, from first to last.
     */
    private fun findFirstReferenceChild(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        return findReferenceChild(recycler, state, 0, childCount, state.itemCount)
    }

    /**
     * Returns the first child, scanning from start toward end, that has an adapter position below
     * itemCount, is not marked removed and overlaps the padded area. Failing that it returns the
     * first in-range child that is not removed, then the first removed one, else null.
     */
    private fun findReferenceChild(
        @Suppress("UNUSED_PARAMETER") recycler: RecyclerView.Recycler,
        @Suppress("UNUSED_PARAMETER") state: RecyclerView.State,
        start: Int,
        end: Int,
        itemCount: Int
    ): View? {
        var invalidMatch: View? = null
        var deadMatch: View? = null
        val boundsStart = orientationHelper.startAfterPadding
        val boundsEnd = orientationHelper.endAfterPadding
        // The step also allows backward scans, although findFirstReferenceChild only scans
        // forward.
        val diff = if (end > start) 1 else -1
        var i = start
        while (i != end) {
            val view: View = getChildAt(i)!!
            val position = getPosition(view)
            if (position in 0 until itemCount) {
                if ((view.layoutParams as RecyclerView.LayoutParams).isItemRemoved) {
                    if (deadMatch == null) {
                        deadMatch = view
                    }
                } else {
                    // Overlap test: the decorated start lies before the padded end and the
                    // decorated end at or after the padded start, so a child ending exactly at the
                    // top padding still counts.
                    if (orientationHelper.getDecoratedStart(view) < boundsEnd && orientationHelper.getDecoratedEnd(
                            view
                        ) >= boundsStart
                    ) {
                        return view
                    }
                    if (invalidMatch == null) {
                        invalidMatch = view
                    }
                }
            }
            i += diff
        }
        return invalidMatch ?: deadMatch
    }

    /**
     * Children default to full width and content height.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollVertically(): Boolean = true

    /**
     * Offset 0 requests the item's top at the layout's top edge; the position is not checked
     * against the item count here.
     */
    override fun scrollToPosition(position: Int) {
        pendingScrollPosition = position
        pendingScrollPositionOffset = 0

        requestLayout()
        scrollToPositionCallback?.invoke()
    }

    /**
     * The offset is kept as given and becomes the anchor item's top, in pixels from the layout
     * top, in the next layout.
     */
    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        pendingScrollPosition = position
        pendingScrollPositionOffset = offset

        requestLayout()
        scrollToPositionCallback?.invoke()
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        return computeScrollExtent(state)
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        return computeScrollOffset(state)
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        return computeScrollRange(state)
    }

    /**
     * All three scroll metrics return 0 with no children and otherwise hand the first and last
     * partly visible children to ScrollbarHelper.
     */
    private fun computeScrollOffset(state: RecyclerView.State): Int {
        return if (childCount == 0) {
            0
        } else ScrollbarHelper.computeScrollOffset(
            state,
            orientationHelper,
            findFirstVisibleChildClosestToStart(!smoothScrollbarEnabled),
            findFirstVisibleChildClosestToEnd(!smoothScrollbarEnabled),
            this,
            smoothScrollbarEnabled,
            false
        )
    }

    private fun computeScrollExtent(state: RecyclerView.State): Int {
        return if (childCount == 0) {
            0
        } else ScrollbarHelper.computeScrollExtent(
            state,
            orientationHelper,
            findFirstVisibleChildClosestToStart(!smoothScrollbarEnabled),
            findFirstVisibleChildClosestToEnd(!smoothScrollbarEnabled),
            this,
            smoothScrollbarEnabled
        )
    }

    private fun computeScrollRange(state: RecyclerView.State): Int {
        return if (childCount == 0) {
            0
        } else ScrollbarHelper.computeScrollRange(
            state,
            orientationHelper,
            findFirstVisibleChildClosestToStart(!smoothScrollbarEnabled),
            findFirstVisibleChildClosestToEnd(!smoothScrollbarEnabled),
            this,
            smoothScrollbarEnabled
        )
    }

    private fun findFirstVisibleChildClosestToStart(
        completelyVisible: Boolean,
    ): View? {
        return findOneVisibleChild(0, childCount, completelyVisible, true)
    }

    private fun findFirstVisibleChildClosestToEnd(
        completelyVisible: Boolean,
    ): View? {
        return findOneVisibleChild(childCount - 1, -1, completelyVisible, true)
    }

    /**
     * Scrolls by dy, where positive moves content up toward later items, and returns how far it
     * actually moved, with dy's sign; the result can fall short when an end of the list, a dock
     * item or a pin item stops the loop. Each loop pass moves the children by one step, bounded by
     * how far the edge child extends past the viewport, then attaches the next neighbour at that
     * edge, so long scrolls take several passes. Afterwards off-screen children are recycled and
     * the anchor offset refreshed; any Exception prints its trace and reports 0.
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        try {
            if (childCount == 0) {
                return 0
            }

            val pLeft = paddingLeft
            val pRight = paddingRight
            val width = width - pRight

            // Grows with dy's sign, while a step's consumed value is the child offset with the
            // opposite sign, hence the subtraction below.
            var scrollResult = 0

            // Центрирование PIN-айтема

            var canPinItem = false

            if (dy < 0) {
                var canDockItemOnTop = false

                while (scrollResult > dy) {
                    var consumed = 0
                    val visibleChild = getChildAt(0)!!
                    val visibleChildPos = getPosition(visibleChild)

                    // The step is the remaining distance capped by how far child 0's top sits
                    // above the layout top, and 0 when that top is at or below it. Example: dy
                    // -500, nothing consumed yet, child 0 top -120: consumed becomes 120.
                    val safeScrollValue = (scrollResult - dy).coerceAtMost(
                        (-getDecoratedTop(
                            visibleChild
                        )).coerceAtLeast(0)
                    )
                    consumed = safeScrollValue

                    // Dock and pin checks run over every attached child and may shorten the step
                    // that all children then receive.
                    for (i in 0 until childCount) {
                        getChildAt(i)?.let { child ->
                            val position = getPosition(child)

                            val dockPosition =
                                dockItemListener?.getItemDockPosition(position, child)
                                    ?: DockPosition.NONE

                            when (dockPosition) {
                                DockPosition.TOP -> {
                                    val childTop = child.run { top }
                                    // Shortens the step so this dock item's top lands at 0 when it
                                    // is above the top edge by no more than the step: a step of
                                    // 120 with the child top at -80 gives 80, and the loop ends
                                    // after this pass.
                                    if (childTop < 0 && -childTop <= consumed) {
                                        dockItemListener?.stopScroll()
                                        canDockItemOnTop = true
                                        consumed = -childTop
                                    }
                                }

                                else -> Unit
                            }

                            // When the step would carry a pin item's top down across the centring
                            // line, and canPinItem agrees, the step is cut to land it exactly
                            // there. Example: layout height 2000, child height 600, centre 700;
                            // top 650 plus step 100 gives 750, so consumed becomes 50.
                            if (pinItemListener?.shouldPinItem(position, child)
                                    .run { this == true } && Math.abs(consumed) < PIN_ITEM_TRIGGER_OFFSET
                            ) {
                                val childTop = child.run { top }
                                val center = ((height - child.height) / 2.toFloat()).toInt()

                                if (childTop < center && childTop + consumed >= center) {
                                    pinItemListener?.run {
                                        if (canPinItem(child)) {
                                            consumed = center - childTop
                                            canPinItem = true
                                        }
                                    }
                                }
                            }
                        }

                    }

                    scrollResult -= consumed

                    // Applies the step child by child; a true result means an expand item absorbed
                    // it and handled the later children itself, leaving them in place or shifting
                    // them by the remainder, so this loop stops there.
                    for (i in 0 until childCount) {
                        if (layoutItemTop(i, state.itemCount, consumed, pLeft, width)) {
                            break
                        }
                    }

                    var checkToStop = false
                    // Position 0 at the top means the list start is reached, and the loop ends
                    // after this pass.
                    if (visibleChildPos > 0) {
                        val prevPosIfVisible = visibleChildPos - 1

                        if (findViewByPosition(prevPosIfVisible) == null) {
                            val view = recycler.getViewForPosition(prevPosIfVisible)
                            // Inserted at index 0 so children stay in adapter order, which the
                            // fast path of findViewByPosition depends on; it is laid at full
                            // measured height directly above the former first child.
                            addView(view, 0)
                            measureChildWithMargins(view, 0, 0)
                            val top = getDecoratedTop(visibleChild)
                            layoutDecorated(
                                view,
                                pLeft,
                                top - getDecoratedMeasuredHeight(view),
                                width,
                                top
                            )

                        }

                        // Updated after each step, so firstPosition follows the topmost child
                        // overlapping the viewport.
                        firstPosition = findFirstVisibleItemPosition()
                    } else {
                        checkToStop = true
                    }

                    if (canDockItemOnTop) {
                        break
                    }

                    if (canPinItem) {
                        pinItemListener?.onPinItem()
                        break
                    }

                    if (checkToStop) {
                        break
                    }
                }
            } else if (dy > 0) {
                var canDockItemOnBottom = false

                while (scrollResult < dy) {
                    var consumed = 0
                    val visibleChild = getChildAt(childCount - 1)!!
                    val visibleChildPos = getPosition(visibleChild)

                    // Mirror bound for moving toward later items: the step is capped by how far
                    // the last child's bottom sits below the layout bottom, and it is negative.
                    // Example: dy 500 with the last bottom at 2300 in a 2000 layout gives -300.
                    val safeScrollValue = -(dy - scrollResult).coerceAtMost(
                        (getDecoratedBottom(
                            visibleChild
                        ) - height).coerceAtLeast(0)
                    )
                    consumed = safeScrollValue

                    for (i in 0 until childCount) {
                        getChildAt(i)?.let { child ->
                            val position = getPosition(child)

                            val dockPosition =
                                dockItemListener?.getItemDockPosition(position, child)
                                    ?: DockPosition.NONE

                            when (dockPosition) {
                                DockPosition.BOTTOM -> {
                                    val childBottom = child.run { bottom }
                                    // Shortens the step so a dock item hanging below the bottom
                                    // edge by no more than the step lands flush with it: a step of
                                    // -300 with the child bottom at 2100 in a 2000 layout gives
                                    // -100.
                                    if (childBottom > height && -(childBottom - height) >= consumed) {
                                        dockItemListener?.stopScroll()
                                        canDockItemOnBottom = true
                                        consumed = -(childBottom - height)
                                    }
                                }

                                else -> Unit
                            }

                            if (pinItemListener?.shouldPinItem(position, child)
                                    .run { this == true } && Math.abs(consumed) < PIN_ITEM_TRIGGER_OFFSET
                            ) {
                                val childTop = child.run { top }
                                val center = ((height - child.height) / 2.toFloat()).toInt()

                                // Mirror of the upward pin test: a top that starts below the
                                // centring line and would reach or pass it is stopped exactly on
                                // it.
                                if (childTop > center && childTop + consumed <= center) {
                                    pinItemListener?.run {
                                        if (canPinItem(child)) {
                                            consumed = -(childTop - center)
                                            canPinItem = true
                                        }
                                    }
                                }
                            }

                        }
                    }

                    scrollResult -= consumed

                    for (i in 0 until childCount) {
                        if (layoutItemBottom(i, state.itemCount, consumed, pLeft, width)) {
                            break
                        }
                    }

                    var checkToStop = false
                    // While the last child is not the last adapter item, the following position is
                    // attached below it; otherwise the loop ends after this pass.
                    if (visibleChildPos < state.itemCount - 1) {
                        val prevPosIfVisible = visibleChildPos + 1

                        if (findViewByPosition(prevPosIfVisible) == null) {
                            val view = recycler.getViewForPosition(prevPosIfVisible)

                            val top = getDecoratedBottom(visibleChild)

                            addView(view)
                            measureChildWithMargins(view, 0, 0)

                            val childPosition = getPosition(view)
                            // An entering expand item is laid with zero height and starts
                            // collapsed; layoutItemBottom grows it toward its measured height on
                            // later steps.
                            if (expandItemListener?.isExpandItem(childPosition, view) == true) {
                                layoutDecorated(
                                    view,
                                    pLeft,
                                    top,
                                    width,
                                    top
                                )
                            } else {
                                layoutDecorated(
                                    view,
                                    pLeft,
                                    top,
                                    width,
                                    top + getDecoratedMeasuredHeight(view)
                                )
                            }
                        }
                    } else {
                        checkToStop = true
                    }

                    if (canDockItemOnBottom) {
                        break
                    }

                    if (canPinItem) {
                        pinItemListener?.onPinItem()
                        break
                    }

                    if (checkToStop) {
                        break
                    }
                }
            }

            // Runs once after all passes, and then updateAnchorOffset reads child 0 of what
            // remains.
            recycleViewsOutOfBounds(recycler)

            updateAnchorOffset()

            return scrollResult
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Fast path assuming children are attached in consecutive adapter order: with child 0 at
     * position 7, position 9 is looked for at index 2 and confirmed before being returned;
     * otherwise the base class search runs.
     */
    override fun findViewByPosition(position: Int): View? {
        val childCount = childCount
        if (childCount == 0) {
            return null
        }
        val firstChild = getChildAt(0)
        val firstChildPos = getPosition(firstChild!!)
        val viewPosition = position - firstChildPos
        if (viewPosition in 0 until childCount) {
            val child = getChildAt(viewPosition)
            if (getPosition(child!!) == position) {
                return child
            }
        }
        return super.findViewByPosition(position)
    }

    /**
     * A scroll request or restored anchor therefore applies to one layout pass; later layouts
     * anchor on the first visible child again.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        pendingScrollPosition = RecyclerView.NO_POSITION
        pendingScrollPositionOffset = Int.MIN_VALUE
    }

    /**
     * Moves child idx by offset while scrolling toward earlier items, where offset is zero or
     * positive. An expand item with a non-zero height whose next child's top is in the bottom
     * band, or which is the last adapter item, shrinks instead of moving down: its top moves but
     * its bottom stays, and later children stay put. Returns true in that case, so the caller
     * stops shifting further children.
     */
    private fun layoutItemTop(
        idx: Int,
        itemCount: Int,
        offset: Int,
        pLeft: Int,
        width: Int
    ): Boolean {
        val child = getChildAt(idx) ?: return false
        val position = getPosition(child)

        var ignoreNext = false

        if (expandItemListener?.isExpandItem(position, child) == true) {
            // Current laid-out height, which may be less than the measured one.
            val height = getDecoratedBottom(child) - getDecoratedTop(child)
            val nextView = if (idx < childCount - 1) getChildAt(idx + 1) else null
            val isDocy = if (nextView != null) {
                // True when the next child's decorated top is within boundaryExpandItem of the
                // layout bottom, or below it.
                this.height - (nextView.top - getTopDecorationHeight(nextView)) <= boundaryExpandItem
            } else {
                position == itemCount - 1
            }
            if (height > 0 && isDocy) {
                nextView?.let {
                    correctDockItemPosition(it)
                }
                ignoreNext = true
                // Partial shrink: the child moves by offset and its bottom is pulled back by the
                // same amount. Example: height 500 and offset 120 leave 380, with the bottom
                // unchanged.
                if (height - Math.abs(offset) > 0) {
                    getChildAt(idx)?.offsetTopAndBottom(offset)
                    layoutDecorated(
                        child,
                        pLeft,
                        getDecoratedTop(child),
                        width,
                        getDecoratedBottom(child) - Math.abs(offset)
                    )
                } else {
                    // Full collapse: the item ends at zero height, and the part of the step it
                    // could not absorb moves the following children. Example: height 100 and
                    // offset 150 collapse it and pass 50 on.
                    val diff = -height
                    getChildAt(idx)?.offsetTopAndBottom(offset)
                    layoutDecorated(
                        child,
                        pLeft,
                        getDecoratedTop(child),
                        width,
                        getDecoratedBottom(child) + diff
                    )
                    // offset + diff is that leftover; each following child is shifted by it, and a
                    // nested expand item may absorb it and stop the loop.
                    val off = offset + diff
                    for (i in idx + 1 until childCount) {
                        if (layoutItemTop(i, itemCount, off, pLeft, width)) {
                            break
                        }
                    }
                }
            } else {
                getChildAt(idx)?.offsetTopAndBottom(offset)
            }
        } else {
            getChildAt(idx)?.offsetTopAndBottom(offset)
        }
        return ignoreNext
    }

    /**
     * Counterpart for scrolling toward later items, where offset is zero or negative. An expand
     * item shorter than its measured height grows instead of moving when the next child's top is
     * at or above the band line, or when it is the last adapter item; its top rises with the step
     * while its bottom stays. Returns true in that case, so the caller stops shifting further
     * children.
     */
    private fun layoutItemBottom(
        idx: Int,
        itemCount: Int,
        offset: Int,
        pLeft: Int,
        width: Int
    ): Boolean {
        val child = getChildAt(idx) ?: return false
        val position = getPosition(child)

        var ignoreNext = false

        if (expandItemListener?.isExpandItem(position, child) == true) {
            val measuredHeight = getDecoratedMeasuredHeight(child)
            val height = getDecoratedBottom(child) - getDecoratedTop(child)
            val nextView = if (idx < childCount - 1) getChildAt(idx + 1) else null
            val isDocy = if (nextView != null) {
                // True when the next child's decorated top is at least boundaryExpandItem above
                // the layout bottom.
                this.height - (nextView.top - getTopDecorationHeight(nextView)) >= boundaryExpandItem
            } else {
                position == itemCount - 1
            }
            if (height < measuredHeight && isDocy) {
                // Before growing, all children are shifted down so the next child's decorated top
                // sits on the band line.
                nextView?.let {
                    correctDockItemPosition(nextView)
                }
                ignoreNext = true

                // Growth fits: the bottom is extended by the step, then the whole child is moved
                // up by it, so the bottom returns to where it was. Example: 600 laid out of 1000
                // with a step of -250 gives 850.
                if (height + Math.abs(offset) <= measuredHeight) {
                    layoutDecorated(
                        child,
                        pLeft,
                        getDecoratedTop(child),
                        width,
                        getDecoratedBottom(child) + Math.abs(offset)
                    )
                    getChildAt(idx)?.offsetTopAndBottom(offset)
                } else {
                    // Growth overshoots: the item is capped at its measured height and the rest of
                    // the step moves the following children. Example: 900 of 1000 with a step of
                    // -250 grows by 100 and passes -150 on.
                    val diff = measuredHeight - height
                    layoutDecorated(
                        child,
                        pLeft,
                        getDecoratedTop(child),
                        width,
                        getDecoratedBottom(child) + diff
                    )
                    getChildAt(idx)?.offsetTopAndBottom(offset)
                    val off = offset + diff
                    for (i in idx + 1 until childCount) {
                        if (layoutItemBottom(i, itemCount, off, pLeft, width)) {
                            break
                        }
                    }
                }
            } else {
                getChildAt(idx)?.offsetTopAndBottom(offset)
            }
        } else {
            getChildAt(idx)?.offsetTopAndBottom(offset)
        }
        return ignoreNext
    }

    /**
     * Shifts every child down so the view's decorated top lands on the line boundaryExpandItem
     * above the layout bottom, and does nothing when it is already on or below that line. Example:
     * height 2000, band 200, decorated top 1700 gives a shift of 100.
     */
    private fun correctDockItemPosition(
        view: View
    ) {
        val topHeight = getTopDecorationHeight(view)
        val top = view.run { top }
        val height = (height - boundaryExpandItem) - (top - topHeight)
        if (height > 0) {
            offsetChildrenVertical(height)
        }
    }

    /**
     * A usable anchor is not removed and has a layout position inside the current item count.
     */
    private fun isViewValidAsAnchor(child: View, state: RecyclerView.State): Boolean {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        return !lp.isItemRemoved && lp.viewLayoutPosition >= 0
                && lp.viewLayoutPosition < state.itemCount
    }

    /**
     * Keeps focused children, children in the visible position range, and children whose decorated
     * top or bottom is within extraLayoutSpace beyond either edge, then recycles children past the
     * last kept index and before the first kept one. Children between two kept ones stay even when
     * out of bounds, so the attached children remain one contiguous run; when none is kept, child
     * 0 alone remains.
     */
    private fun recycleViewsOutOfBounds(recycler: RecyclerView.Recycler) {
        val childCount = childCount
        val parentWidth = width
        val firstAttachedPos = findFirstVisibleItemPosition()
        val lastAttachedPos = findLastVisibleItemPosition()

        var startOffset = 0
        var endOffset = 0
        var hasRemoved: Boolean = false

        for (i in 0 until childCount) {
            val v: View = getChildAt(i) ?: continue
            val position = getPosition(v)

            if (v.hasFocus() || (firstAttachedPos <= position && position <= lastAttachedPos)) {
                if (!hasRemoved) {
                    startOffset = i
                    hasRemoved = true
                }
                endOffset = i
                continue
            }

            // A child fully off to the left or right is not kept, even when it is vertically in
            // range.
            if (v.right < 0 || v.left > parentWidth) continue

            // Example: extraLayoutSpace 2400 and height 2000 give a keep window from -2400 to
            // 4400.
            val startBound = -extraLayoutSpace
            val endBound = extraLayoutSpace + height

            var y = v.top
            val topMargin: Int = getTopDecorationHeight(v)
            y -= topMargin

            // The top is tested first; a child whose top is out of range is still kept when its
            // bottom is in range.
            if (startBound > y || y > endBound) {
                y = v.bottom
                val bottomMargin: Int =
                    getBottomDecorationHeight(v)
                y += bottomMargin
                if (startBound > y || y > endBound) continue
            }

            if (!hasRemoved) {
                startOffset = i
                hasRemoved = true
            }
            endOffset = i
        }

        // Trailing children are removed first and each loop counts down, so the indices still to
        // be removed stay valid.
        for (i in childCount - 1 downTo endOffset + 1) {
            removeAndRecycleViewAt(i, recycler)
        }
        for (i in startOffset - 1 downTo 0) {
            removeAndRecycleViewAt(i, recycler)
        }

        // Refreshed to the new child 0, or 0 with no children.
        firstPosition = if (this.childCount != 0) getPosition(getChildAt(0)!!) else 0
    }

    /**
     * Decorated top of child 0, which may be negative. It is saved along with firstPosition.
     */
    private fun updateAnchorOffset() {
        if (childCount > 0) {
            val child: View = getChildAt(0) ?: return
            // Called after recycling in scrollVerticallyBy, so it pairs with the firstPosition
            // that recycling just set.
            firstPositionOffset = getDecoratedTop(child)
        } else {
            firstPositionOffset = 0
        }
    }

    /**
     * Stores each attached expand item's shown fraction by position. For example, measured 1000
     * and laid out 400 give 0.4.
     */
    private fun recordExpandItemHeights() {
        for (i in 0 until childCount) {
            getChildAt(i)?.let { child: View ->
                val childPosition = getPosition(child)
                if (expandItemListener?.isExpandItem(childPosition, child) == true) {
                    val measuredHeight = getDecoratedMeasuredHeight(child)
                    val height = getDecoratedBottom(child) - getDecoratedTop(child)
                    // The division is in Double, so a measured height of 0 yields NaN or infinity
                    // instead of throwing.
                    expandItemCurrentHeightPercent[childPosition] = height / measuredHeight.toDouble()
                }
            }
        }
    }

    /**
     * Saves the anchor and the shown fractions of attached expand items. The SavedState keeps a
     * copy of this map.
     */
    override fun onSaveInstanceState(): Parcelable? {
        // Cleared first, so the saved map holds only the expand items attached right now.
        expandItemCurrentHeightPercent.clear()
        recordExpandItemHeights()

        // The map is copied, so later edits to the live map do not reach the saved state.
        return SavedState(
            firstPosition,
            firstPositionOffset,
            ConcurrentHashMap(expandItemCurrentHeightPercent),
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        if (state is SavedState) {
            // The saved anchor becomes a pending request that the next onLayoutChildren starts
            // from: a saved position 12 with offset -340 lays item 12 with its top 340 pixels
            // above the layout top.
            pendingScrollPosition = state.mAnchorPosition
            pendingScrollPositionOffset = state.mAnchorOffset
            expandItemCurrentHeightPercent.clear()
            expandItemCurrentHeightPercent.putAll(state.expandItemCurrentHeightPercent)
        }
    }

    /**
     * Parcelable snapshot of the anchor position, its offset and the fraction map; the map travels
     * as one Serializable.
     */
    class SavedState private constructor() : Parcelable {
        var mAnchorPosition = 0
        var mAnchorOffset = 0
        var expandItemCurrentHeightPercent: ConcurrentHashMap<Int, Double> =
            ConcurrentHashMap()

        constructor(
            position: Int,
            offset: Int,
            currentHeightPercent: ConcurrentHashMap<Int, Double>
        ) : this() {
            this.mAnchorPosition = position
            this.mAnchorOffset = offset
            this.expandItemCurrentHeightPercent = currentHeightPercent
        }

        /**
         * Reads in the order writeToParcel writes: position, offset, then the map.
         */
        constructor(parcel: Parcel) : this() {
            mAnchorPosition = parcel.readInt()
            mAnchorOffset = parcel.readInt()
            expandItemCurrentHeightPercent =
                parcel.readSerializable() as ConcurrentHashMap<Int, Double>
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mAnchorPosition)
            parcel.writeInt(mAnchorOffset)
            parcel.writeSerializable(expandItemCurrentHeightPercent)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the class exposes the static CREATOR field that Parcelable unparceling
         * looks up.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
