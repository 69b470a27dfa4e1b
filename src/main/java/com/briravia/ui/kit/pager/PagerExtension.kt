/*
 * Helpers for sizing a child view, checking list indexes and testing whether either kind of
 * ViewPager holds no pages.
 */
package com.briravia.ui.kit.pager

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

fun setWidth(view: View, width: Int, margin: Int) {
    // Returns before touching margins or layout when the width already matches, so a new margin
    // alone is never applied.
    if (view.layoutParams.width == width) return
    (view.layoutParams as LinearLayout.LayoutParams).apply {
        this.width = width
        leftMargin = margin
        rightMargin = margin
    }
    view.requestLayout()
}

fun <T> isInBounds(list: ArrayList<T>, index: Int): Boolean {
    return index >= 0 && index < list.size
}

fun ViewPager?.isEmpty(): Boolean {
    // A null pager or one without an adapter counts as not empty; only an adapter reporting zero
    // items is empty.
    if (this == null || adapter == null) return false
    return adapter!!.count == 0
}

fun ViewPager2?.isEmpty(): Boolean {
    if (this == null || adapter == null) return false
    return adapter!!.itemCount == 0
}
