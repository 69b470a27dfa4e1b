/*
 * Sets list spacing per row type. Section and suggestion-header rows get negative left and right
 * offsets of 12 units, so they extend past the list's padding. They also get 16 units above and 12
 * below. Every other row gets only 12 units below.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.weldaren.inkr.reader.R

class CatalogSearchItemDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Read once, on first use.
     */
    private val common01dp by lazy {
        context.resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_01dp)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildAdapterPosition(view)
        val itemViewType = parent.getChildViewHolder(view).itemViewType
        // View types are compared with layout ids. If common01dp is 3 px, a header row gets -36 px
        // on each side, 48 px on top and 36 px below.
        if (itemViewType == R.layout.layout_item_searching_section
            || itemViewType == R.layout.layout_item_searching_suggest_header
        ) {
            outRect.right = -(common01dp * 12)
            outRect.left = -(common01dp * 12)

            outRect.top = common01dp * 16
            outRect.bottom = common01dp * 12
        } else {
            outRect.right = 0
            outRect.left = 0
            outRect.bottom = common01dp * 12
        }
    }
}
