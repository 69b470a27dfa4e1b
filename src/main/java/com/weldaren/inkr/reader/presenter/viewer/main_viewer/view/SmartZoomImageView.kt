/*
 * Contract for views that move to a focus area, given a translation and target scale, either at
 * once or animated.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

interface SmartZoomImageView {
    fun jumpToFocusArea(
        translateX: Float,
        translateY: Float,
        targetScale: Float
    )

    fun animateToFocusArea(
        translateX: Float,
        translateY: Float,
        targetScale: Float
    )
}
