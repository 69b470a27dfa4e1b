/*
 * Smooth-scrolls vertically until the target view's top lines up with the top of the list.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToStartScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
