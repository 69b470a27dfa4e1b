/*
 * Declares one check, per position and item view, that flags expand items.
 */
package com.weldaren.inkr.android.core_viewer.support.vertical

import android.view.View

interface ExpandItemCallback {

    fun isExpandItem(position: Int, itemView: View): Boolean
}
