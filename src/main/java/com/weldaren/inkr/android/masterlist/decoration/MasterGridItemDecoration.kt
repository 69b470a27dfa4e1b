/*
 * Grid-layout decoration contract: subclasses fill outRect for one item from its layout id,
 * position, span, column range and row.
 */
package com.weldaren.inkr.android.masterlist.decoration

import android.graphics.Rect
import android.view.View

abstract class MasterGridItemDecoration : MasterItemDecoration {
    abstract fun getItemOffsets(
        itemLayoutId: Int,
        outRect: Rect,
        view: View,
        index: Int,
        numOfColumn: Int,
        itemSpanSize: Int,
        startColumn: Int,
        endColumn: Int,
        row: Int
    )
}
