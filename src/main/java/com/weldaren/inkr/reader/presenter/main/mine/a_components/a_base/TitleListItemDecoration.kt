/*
 * Adds a top and left inset to the first item, but only when decorateFirstItem is true. Otherwise
 * it adds a bottom gap under the last adapter item only.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui_kit.R

class TitleListItemDecoration(
    private val context: Context,
    private val decorateFirstItem: Boolean = true,
) :
    RecyclerView.ItemDecoration() {

    private val common01dp by lazy {
        context.resources.getDimensionPixelSize(R.dimen.common_space_01dp)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val currentPosition = parent.getChildAdapterPosition(view)
        if (currentPosition == 0 && decorateFirstItem) {
            outRect.top = common01dp * 10
            outRect.left = common01dp * 16
        } else {
            // With decorateFirstItem false, position 0 reaches this check. A one-item list then
            // gets the bottom gap on that item.
            if (currentPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = common01dp * 12
            }
        }
    }
}
