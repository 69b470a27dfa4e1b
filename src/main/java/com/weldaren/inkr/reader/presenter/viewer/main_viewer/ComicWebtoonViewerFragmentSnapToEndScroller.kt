/*
 * Smooth scroller that lines the target view's bottom up with the list's bottom edge when
 * scrolling vertically.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class ComicWebtoonViewerFragmentSnapToEndScroller(
    context: Context
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
