/*
 * Callbacks for scroll progress, given as start, end and center item indices. Every method has an
 * empty default body, so implementers override only the events they need.
 */
package com.weldaren.inkr.android.core_viewer.support

import androidx.recyclerview.widget.RecyclerView

import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel

interface ViewerScrollListener {
    fun onCenterItemChanged(centerIndex: Int, itemEmbedViewModel: ItemEmbedViewModel) {

    }

    fun onIndexChanged(startIndex: Int, endIndex: Int, centerIndex: Int) {

    }

    fun onScrolled(recyclerView: RecyclerView, startIndex: Int, endIndex: Int, centerIndex: Int, dx: Int, dy: Int) {

    }
}
