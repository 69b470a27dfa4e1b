/*
 * Base for readers that drive a RecyclerView of items in one reading mode. Its constructor
 * registers a scroll listener that finds the first, last and screen-center positions, tracks them
 * in a ReaderIndex, and forwards index, center-item and raw scroll events to an optional
 * ViewerScrollListener. Subclasses supply layout, snapping, direction, zoom and navigation. Item
 * scale events are relayed to an optional ItemScaleGestureListener. destroy() undoes the
 * registration and removes all decorations.
 */
package com.weldaren.inkr.android.core_viewer.support

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.ItemScaleGestureListener
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.android.core_viewer.utils.ReaderIndex

abstract class BaseReader(
    val readingMode: ReadingMode,
    protected val adapter: ItemAdapter,
    protected val recyclerView: RecyclerView
) {
    private var scrollListener: ViewerScrollListener? = null
    private var scaleGestureListener: ItemScaleGestureListener? = null
    private var visibleIndexes: ReaderIndex = ReaderIndex()
    /**
     * Real display size, read once on first use. Without a WindowManager the point stays at 0,0,
     * so the center probe below hits the top-left corner.
     */
    private val screenSize: Size by lazy {
        val point = Point()
        (recyclerView.context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.run {
            defaultDisplay.getRealSize(point)
        }
        Size(point.x, point.y)
    }

    private var internalScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if(adapter.itemCount ==0) return
            val layoutManager = recyclerView.layoutManager as? ViewerLayoutManager ?: return
            val firstIndex = layoutManager.findFirstVisibleItemPosition()
            val lastIndex = layoutManager.findLastVisibleItemPosition()

            // Uses half the physical screen size rather than the RecyclerView's own size, so a
            // 1080x2400 display probes (540, 1200).
            val centerIndex1 = layoutManager.findItemPosition(screenSize.width / 2, screenSize.height / 2)

            // Any unresolved position aborts the whole callback, including the raw onScrolled
            // forward at the end.
            if(firstIndex == -1 || lastIndex == -1 || centerIndex1 == -1) return

            if( visibleIndexes.isChanged(firstIndex, lastIndex, centerIndex1)
                && visibleIndexes.isValid(adapter.itemCount, firstIndex, lastIndex, centerIndex1)) {

                // When the stored indexes are not valid for the current count, they are seeded
                // first, so the center comparison below sees no change and only onIndexChanged
                // fires.
                if(!visibleIndexes.isValid(adapter.itemCount)) {
                    visibleIndexes.update(firstIndex, lastIndex, centerIndex1)
                }

                if(visibleIndexes.center != centerIndex1) {
                    val currentData = adapter.itemEmbedViewModels[centerIndex1]
                    scrollListener?.onCenterItemChanged(centerIndex1, currentData)
                }

                visibleIndexes.update(firstIndex, lastIndex, centerIndex1)
                scrollListener?.onIndexChanged(visibleIndexes.min, visibleIndexes.max, visibleIndexes.center)
            }

            // Forwarded on every pass that reaches here, whether or not the indexes changed.
            scrollListener?.onScrolled(recyclerView, firstIndex, lastIndex, centerIndex1, dx, dy)
        }
    }

    init {
        recyclerView.addOnScrollListener(internalScrollListener)
    }

    internal fun setScrollListener(scrollListener: ViewerScrollListener) {
        this.scrollListener =scrollListener
    }

    @CallSuper
    internal open fun setScaleGestureListener(scaleGestureListener: ItemScaleGestureListener) {
        this.scaleGestureListener = scaleGestureListener
    }

    abstract fun initialize(itemSpacing: Int)

    abstract fun invalidateSnap()

    abstract fun changeReadingDirection(ltrLayout: Boolean)

    abstract fun normalZoom(ratioY: Float, scale: Float, tranX: Float, view: ItemView<*>)

    abstract fun onLeftRegionClicked()

    abstract fun onRightRegionClicked()

    abstract fun moveToNext()

    abstract fun moveToPrevious()

    @CallSuper
    internal open fun destroy() {
        scaleGestureListener = null
        // Unregisters the listener that init added, so the RecyclerView stops calling back into
        // this reader.
        recyclerView.removeOnScrollListener(internalScrollListener)
        recyclerView.removeAllDecorations()
    }

    fun onItemScaleChanged(itemView: ItemView<*>) {
        scaleGestureListener?.onScaleChanged(itemView as View)
    }

    fun onItemScaleFinished(itemView: ItemView<*>) {
        scaleGestureListener?.onScaleFinished(itemView as View)
    }
}
