/*
 * Gives every item the same spacing, with no horizontal offsets and an 8-unit bottom gap. The unit
 * is common_space_01dp, read once from the context on first use.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui_kit.R

class TitleItemEditDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val common01dp by lazy {
        context.resources.getDimensionPixelSize(R.dimen.common_space_01dp)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = 0
        outRect.left = 0
        outRect.bottom = common01dp * 8
    }
}
