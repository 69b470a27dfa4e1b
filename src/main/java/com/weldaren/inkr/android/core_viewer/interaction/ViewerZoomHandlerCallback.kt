/*
 * Optional zoom listener whose methods both default to doing nothing.
 */
package com.weldaren.inkr.android.core_viewer.interaction

interface ViewerZoomHandlerCallback {
    fun onScaleChanged(ratioY: Float, tranX: Float, scale: Float) {}

    fun onScaleFinished() {}
}
