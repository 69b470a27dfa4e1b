/*
 * Offsets items in a vertical list so that adapter position 0 gets its own insets and every other
 * item gets only a 12-unit bottom gap. The unit is common_space_01dp, resolved once from the
 * constructor's context.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui_kit.R

class TitleItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val common01dp by lazy {
        context.resources.getDimensionPixelSize(R.dimen.common_space_01dp)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val currentPosition = parent.getChildAdapterPosition(view)
        // The else branch sets right and left explicitly and leaves top untouched.
        if (currentPosition == 0) {
            outRect.right = -(common01dp * 12)
            outRect.left = common01dp * 4
            outRect.top = common01dp * 16
            outRect.bottom = common01dp * 12
        } else {
            outRect.right = 0
            outRect.left = 0
            outRect.bottom = common01dp * 12
        }
    }
}
