package com.briravia.ui.kit.utils

import android.content.Context
import android.graphics.Point
import android.view.View

object MeasureSpecUtils {

    /**
     * Measures the view as wrap-content within the screen and returns its measured width (x) and
     * height (y).
     */
    fun getMeasureSize(context: Context, view: View): Point {
        val screenSize = MiscUtils.getScreenSize(context)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(screenSize.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(screenSize.height, View.MeasureSpec.AT_MOST)
        )
        return Point(view.measuredWidth, view.measuredHeight)
    }
}
