package com.weldaren.inkr.android.core_viewer.support.vertical

import android.view.View

interface PinItemCallback {

    /**
     * Decides per position; canPinItem below only inspects the view.
     */
    fun shouldPinItem(position: Int, itemView: View): Boolean

    // This item does not really pinned item but can check whether it can pinned
    fun canPinItem(itemView: View): Boolean

    fun onPinItem()
}
