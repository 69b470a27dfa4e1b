/*
 * Declares the recycler view, activity and data-refresh hooks a master list exposes to its
 * callers.
 */
package com.weldaren.inkr.android.masterlist

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

interface MasterList {
    fun getRecyclerView(): RecyclerView?

    fun getActivity(): FragmentActivity?

    fun notifyDataChanged(force:Boolean = false)
}
