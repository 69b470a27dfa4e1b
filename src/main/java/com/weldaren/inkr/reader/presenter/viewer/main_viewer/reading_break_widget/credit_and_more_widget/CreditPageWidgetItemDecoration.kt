package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.credit_and_more_widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.utils.MiscUtils

/**
 * Puts an 8dp gap in front of every credit page but the first, the gap the widget counts when it
 * sizes the strip.
 */
class CreditPageWidgetItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        outRect.set(MiscUtils.dpToPx(parent.context, 8f).toInt(), 0, 0, 0)
    }
}
