/*
 * Implements a vertical scrolling reading mode on a RecyclerView. initialize installs a
 * NABVerticalLayoutManager with a spacing decoration and hands it the expand, dock and pin
 * callbacks. The callback setters forward later assignments to that layout manager. Taps on the
 * left or right region page backward or forward: the reader tries to centre the neighbour of the
 * item under the screen centre, and otherwise scrolls by a fixed fraction of the display height.
 * destroy clears the callbacks here and on the layout manager.
 */
package com.weldaren.inkr.android.core_viewer.support.vertical

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.BaseReader
import com.weldaren.inkr.android.core_viewer.support.ItemAdapter
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class VerticalReader(
    readingMode: ReadingMode,
    adapter: ItemAdapter,
    recyclerView: RecyclerView
) : BaseReader(readingMode, adapter, recyclerView) {

    //region Helper properties and functions
    private val screenHeight by lazy {
        // This is the real display height including system bars, read once on first use. If the
        // context or WindowManager is missing it stays 0, so the fallback page scroll becomes 0.
        val screenSize = Point(0, 0)
        recyclerView.context?.let { context ->
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealSize(
                screenSize
            )
        }
        screenSize.y
    }
    //endregion

    var expandItemCallback: ExpandItemCallback? = null
        set(value) {
            // The layout manager keeps its own copy of the listener, so after initialize a new
            // value must be pushed through. Before initialize the cast fails and only the field is
            // stored, and initialize copies it later.
            field = value
            (recyclerView.layoutManager as? NABVerticalLayoutManager)?.expandItemListener = value
        }

    var dockItemCallback: DockItemCallback? = null
        set(value) {
            field = value
            (recyclerView.layoutManager as? NABVerticalLayoutManager)?.dockItemListener = value
        }

    var pinItemCallback: PinItemCallback? = null
        set(value) {
            field = value
            (recyclerView.layoutManager as? NABVerticalLayoutManager)?.pinItemListener = value
        }

    /**
     * Callbacks assigned before this call are copied into the new layout manager here. Callbacks
     * assigned later reach it through the setters.
     */
    override fun initialize(itemSpacing: Int) {
        val layoutManager = NABVerticalLayoutManager(recyclerView.context!!)
        layoutManager.expandItemListener = expandItemCallback
        layoutManager.dockItemListener = dockItemCallback
        layoutManager.pinItemListener = pinItemCallback
        recyclerView.addItemDecoration(VerticalItemDecoration(itemSpacing))
        recyclerView.layoutManager = layoutManager
    }

    override fun destroy() {
        // The base teardown runs first, and then every callback is dropped so the layout manager
        // holds no reference to it.
        super.destroy()
        expandItemCallback = null
        (recyclerView.layoutManager as? NABVerticalLayoutManager)?.expandItemListener = null
        dockItemCallback = null
        (recyclerView.layoutManager as? NABVerticalLayoutManager)?.dockItemListener = null
        pinItemCallback = null
        (recyclerView.layoutManager as? NABVerticalLayoutManager)?.pinItemListener = null
    }

    override fun changeReadingDirection(ltrLayout: Boolean) {
    }

    override fun invalidateSnap() {
    }

    override fun normalZoom(ratioY: Float, scale: Float, tranX: Float, view: ItemView<*>) {
    }

    /**
     * Walks the items around the given position from the last one back to the first and accumulates
     * the height changes caused by scaling. Items after the position get a zero offset.
     */
    private fun calculateOffsets(
        ratioY: Float,
        scale: Float,
        configuredItemId: Int
    ): LinkedHashMap<ItemEmbedViewModel, Int> {
        val offsets = LinkedHashMap<ItemEmbedViewModel, Int>()
        val around = recyclerView.childCount
        val itemEmbedViewModels = adapter.itemEmbedViewModels
        val size = itemEmbedViewModels.size

        var accHeightSum = 0

        for (i in min(size - 1, configuredItemId + around) downTo max(0, configuredItemId - around)) {
            val targetItem = itemEmbedViewModels[i]
            val targetOffSet = if (i > configuredItemId) {
                // skip all succeeding items
                0
            } else {
                if (!targetItem.persistentSize) {
                    val currentHeightSum = itemEmbedViewModels[i].measureHeight

                    if (targetItem == adapter.itemEmbedViewModels[configuredItemId]) {
                        targetItem.currentScale = scale
                    }

                    val deltaHeight = targetItem.measureHeight - currentHeightSum

                    accHeightSum += when (i) {
                        configuredItemId -> (deltaHeight * ratioY).toInt()
                        else -> deltaHeight
                    }
                }
                accHeightSum
            }
            offsets[targetItem] = targetOffSet
        }
        return offsets
    }

    override fun onLeftRegionClicked() {
        moveToPrevious()
    }

    override fun onRightRegionClicked() {
        moveToNext()
    }

    /**
     * The tap is ignored while a scroll or fling is running, so repeated taps do not stack. The
     * target offset reduces to the next item's centreY minus half the recycler height. For
     * example, with a next centre at 1300 and a height of 1000, the list scrolls by 800 so that
     * item's centre lands mid-screen.
     */
    override fun moveToNext() {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE)
            return

        val context = recyclerView.context ?: return
        // This is -1 when no visible item covers the centre point.
        val centerIndex = itemIndexAtCenter()
        val centerRect = onScreenRectOfItemAt(centerIndex)

        onScreenRectOfItemAt(centerIndex + 1)
            .takeIf { !it.isEmpty }
            ?.let {
                val onScreenY = it.centerY() - centerRect.centerY()
                val targetY = onScreenY - (recyclerView.height / 2 - centerRect.centerY())
                // The list jumps to the item only when it is less than one viewport height away.
                // Otherwise the fixed-fraction page scroll below is used.
                if (abs(targetY) < recyclerView.height) {
                    recyclerView.smoothScrollBy(0, targetY)
                    return
                }
            }

        // Paging leaves some overlap with the previous screen. With a 2400 px display, a portrait
        // page scrolls 2100 and a landscape page scrolls 1800.
        val scrollAmount = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> screenHeight * 3 / 4
            else -> screenHeight * 7 / 8
        }
        recyclerView.smoothScrollBy(0, scrollAmount)
    }

    /**
     * This mirrors moveToNext, using the previous item and a negative scroll.
     */
    override fun moveToPrevious() {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE)
            return

        val context = recyclerView.context ?: return
        val centerIndex = itemIndexAtCenter()
        val centerRect = onScreenRectOfItemAt(centerIndex)

        onScreenRectOfItemAt(centerIndex - 1)
            .takeIf { !it.isEmpty }
            ?.let {
                val onScreenY = it.centerY() - centerRect.centerY()
                val targetY = onScreenY - (recyclerView.height / 2 - centerRect.centerY())
                if (abs(targetY) < recyclerView.height) {
                    recyclerView.smoothScrollBy(0, targetY)
                    return
                }
            }

        val scrollAmount = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> screenHeight * 3 / 4
            else -> screenHeight * 7 / 8
        }
        recyclerView.smoothScrollBy(0, -scrollAmount)
    }

    /**
     * Returns the first visible position whose global visible rect contains the recycler's centre
     * point. It returns -1 when the layout manager is not a ViewerLayoutManager or when no item
     * matches.
     */
    private fun itemIndexAtCenter(): Int {
        val rect = Rect()
        val centerPoint = Point(recyclerView.width / 2, recyclerView.height / 2)
        val layoutManager = recyclerView.layoutManager as? ViewerLayoutManager ?: return -1
        val firstIndex = layoutManager.findFirstVisibleItemPosition()
        val lastIndex = layoutManager.findLastVisibleItemPosition()

        for (i in firstIndex..lastIndex) {
            layoutManager.findViewByPosition(i)?.getGlobalVisibleRect(rect)
            if (rect.contains(centerPoint.x, centerPoint.y)) {
                return i
            }
        }

        return -1
    }

    /**
     * Builds an item's on-screen rect at the item's full height and narrowed to its readable
     * width. It returns an empty rect when the position has no view. Whenever a view exists, the
     * position must be a valid index into itemEmbedViewModels.
     */
    private fun onScreenRectOfItemAt(position: Int): Rect {
        val view: View? =
            (recyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(position)
        val onScreenVisibleRect = Rect()
        if (view != null) {
            val readableWidth =
                adapter.itemEmbedViewModels[position].viewerInfo.readableWidth
            view.getGlobalVisibleRect(onScreenVisibleRect)
            // A view clipped at the top reports a visible top of 0, so its real top is restored.
            // For example, with view.top at -500, the top becomes -500 and the height grows to the
            // full 800.
            if (onScreenVisibleRect.height() != view.height && onScreenVisibleRect.top == 0) onScreenVisibleRect.top =
                view.top
            // A view clipped at the bottom is extended downward. For example, a visible range of
            // 700 to 1000 for an 800 px view has its bottom moved to 1500.
            if (onScreenVisibleRect.height() != view.height)
                onScreenVisibleRect.bottom += view.height - onScreenVisibleRect.height()
            // The readable width is centred horizontally. With a 1080 px recycler and a 900 px
            // readable width, left becomes 90 and right becomes 990.
            if (readableWidth > 0) {
                onScreenVisibleRect.left =
                    (recyclerView.width - readableWidth) / 2
                onScreenVisibleRect.right = onScreenVisibleRect.left + readableWidth
            }
        }
        return onScreenVisibleRect
    }
}
