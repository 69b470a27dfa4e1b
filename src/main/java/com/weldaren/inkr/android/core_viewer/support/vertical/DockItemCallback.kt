/*
 * Declares hooks that report where an item docks and stop scrolling.
 */
package com.weldaren.inkr.android.core_viewer.support.vertical

import android.view.View

interface DockItemCallback {

    fun getItemDockPosition(position: Int, itemView: View): DockPosition

    fun stopScroll()
}
