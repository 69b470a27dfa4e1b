/*
 * Contract the zoom view uses to query and notify its host. It has paired will/did notices around
 * entering and ending isolated mode, tap hooks, and lookups from point to item index and from
 * index to on-screen rect. It also supplies per-item image data and the view that receives
 * forwarded touch events.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

interface IsolatedZoomTouchImageViewDataSource {
    fun willEnterIsolatedMode(index: Int)
    fun didEnterIsolatedMode(index: Int)
    fun willEndIsolatedMode(index: Int, isForward: Boolean)
    fun didEndIsolatedMode(index: Int)

    fun onSingleTapConfirm()

    fun shouldSkipDoubleTap(event: MotionEvent, index: Int): Boolean

    fun itemIndexAtPoint(point: Point): Int

    fun imageDataOfItemAt(index: Int): IsolatedZoomImageDataDTO?

    fun touchEventForwardedView(): View

    fun shouldAllowDoublePageDetection(): Boolean

    fun onScreenRectOfItemAt(index: Int): Rect
}
