/*
 * Spaces RecyclerView items in multiples of one dimension: the first item gets left, top and
 * negative right insets, and every other item gets bottom spacing.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui_kit.R

class FilterTitleItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Resolved lazily, on the first offset query, so the resource lookup runs only once the
     * decoration is in use.
     */
    private val common01dp: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.common_space_01dp)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views without an adapter position, such as ones being removed, get -1 and take the else
        // branch.
        val itemIndex = parent.getChildAdapterPosition(view)
        if (itemIndex == 0) {
            // Sides left unset stay zero, since RecyclerView clears the rect first; if the
            // dimension were 3px this gives right -36, left 12 and top 48, letting the item run
            // past the right edge.
            outRect.right = -common01dp * 12
            outRect.left = common01dp * 4
            outRect.top = common01dp * 16
        } else {
            outRect.right = 0
            outRect.left = 0
            outRect.bottom = common01dp * 12
        }
    }
}
