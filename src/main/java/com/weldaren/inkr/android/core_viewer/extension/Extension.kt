/*
 * Strips every item decoration from a RecyclerView by repeatedly removing index 0.
 */
package com.weldaren.inkr.android.core_viewer.extension

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.removeAllDecorations() {
    while (this.itemDecorationCount > 0) {
        this.removeItemDecorationAt(0)
    }
}
