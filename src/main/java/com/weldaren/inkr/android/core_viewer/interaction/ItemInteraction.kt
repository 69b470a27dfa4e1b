/*
 * Declares what an item view must provide to react to pinch scaling and panning, receive its zoom
 * handler and view model, and report its zoom, scroll and content state back to the viewer.
 */
package com.weldaren.inkr.android.core_viewer.interaction

import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector

interface ItemInteraction {
    /**
     * The detector may be null, and ratio carries the scale ratios alongside it.
     */
    fun onScale(detector: ScaleGestureDetector?, ratio: FloatArray)

    fun onMove(dx: Float, dy: Float)

    fun onProvideZoomHandler(handler: ViewerZoomHandler)

    fun onProvideItemViewModel(itemEmbedViewModel: ItemEmbedViewModel)

    fun onScaleBegin(detector: ScaleGestureDetector?, ratio: FloatArray): Boolean

    fun onScaleEnd(detector: ScaleGestureDetector?, ratio: FloatArray)

    fun requestLayout()

    fun isLargerThanOrEqualsMinScale(): Boolean

    fun currentZoomScale(): Float

    fun canScrollHorizontally(direction: Int): Boolean

    fun isContentAvailable(): Boolean

    companion object {
        const val IGNORE_TRANSLATE_X_VALUE = -99999f
    }
}
