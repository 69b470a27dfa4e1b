/*
 * Smooth scroller that aligns the target item with the start of a vertical list; multiplying the
 * milliseconds per pixel by 2.5 makes scrolls take 2.5 times as long as the default.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CatalogSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        val defaultSpeed = super.calculateSpeedPerPixel(displayMetrics)
        return 2.5f * defaultSpeed
    }
}
