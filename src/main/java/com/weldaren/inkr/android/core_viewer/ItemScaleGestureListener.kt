/*
 * Callback pair for an item view's scale changing and settling.
 */
package com.weldaren.inkr.android.core_viewer

import android.view.View

interface ItemScaleGestureListener {
    fun onScaleChanged(itemView: View)
    fun onScaleFinished(itemView: View)
}
