/*
 * Smooth-scrolls a target view until its end sits one page spacing past the list's end; for
 * example boxEnd 1000, viewEnd 900 and spacing 20 give a dt of 120.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToEndScroller(
    context: Context,
    private val fragment: ComicPBPViewerFragment
) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(
        viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
    ): Int {
        return boxEnd - viewEnd + fragment.viewModel.viewerInfo.pageSpacing
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
