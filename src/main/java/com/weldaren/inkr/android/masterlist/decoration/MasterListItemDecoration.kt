/*
 * List-layout decoration contract: subclasses fill outRect from the item's layout id, index and
 * total count.
 */
package com.weldaren.inkr.android.masterlist.decoration

import android.graphics.Rect
import android.view.View

abstract class MasterListItemDecoration : MasterItemDecoration {
    abstract fun getItemOffsets(
        itemLayoutId: Int,
        outRect: Rect,
        view: View,
        index: Int,
        totalItemCount: Int
    )
}
