package com.weldaren.inkr.android.masterlist.epoxy

import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnapModel_

open class MasterListCarouselModel : CarouselNoSnapModel_(), MasterListModel {

    override var isFullSpanSize: Boolean = false

    private var _snapHelper: SnapHelper? = null

    private var row: Int? = null

    private var backgroundColor: Int = 0

    // Called with the carousel view when it computes scroll.
    private var onComputeScroll: ((RecyclerView) -> Unit)? = null

    override fun buildView(parent: ViewGroup): CarouselNoSnap {
        return super.buildView(parent).apply {
            // Rows become the span count of a horizontal grid; null means one row.
            this.layoutManager = GridLayoutManager(parent.context, row ?: 1, RecyclerView.HORIZONTAL, false)
        }
    }

    fun setSnapHelper(snapHelper: SnapHelper?) {
        _snapHelper = snapHelper
    }

    fun setOnComputeScroll(onComputeScroll: ((RecyclerView) -> Unit)?) {
        this.onComputeScroll = onComputeScroll
    }

    fun setNumberOfRow(row: Int) {
        this.row = row
    }

    fun setBackgroundColor(@ColorInt color: Int?) {
        // A null color keeps the previously set value.
        backgroundColor = color ?: return
    }

    override fun bind(`object`: CarouselNoSnap) {
        super.bind(`object`)
        // SnapHelper refuses to attach while a fling listener is set.
        `object`.onFlingListener = null
        _snapHelper?.attachToRecyclerView(null)
        _snapHelper?.attachToRecyclerView(`object`)
        (`object`.layoutManager as? GridLayoutManager)?.apply {
            spanCount = row ?: 1
        }
        `object`.setBackgroundColor(backgroundColor)
        `object`.onComputeScroll = onComputeScroll
    }

    override fun unbind(`object`: CarouselNoSnap) {
        super.unbind(`object`)
        _snapHelper?.attachToRecyclerView(null)
    }
}
