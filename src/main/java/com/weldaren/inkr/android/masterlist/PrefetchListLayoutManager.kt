/*
 * A LinearLayoutManager that always reports prefetchSize as extra layout space, so items that far
 * beyond the visible area are laid out early.
 */
package com.weldaren.inkr.android.masterlist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PrefetchListLayoutManager(
    context: Context,
    orientation: Int,
    reversed: Boolean,
    private val prefetchSize: Int,
) : LinearLayoutManager(
    context,
    orientation,
    reversed
) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return prefetchSize
    }
}
