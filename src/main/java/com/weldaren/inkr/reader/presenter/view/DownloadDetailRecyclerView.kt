package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Epoxy list of the download detail screens. The runnable set here runs after every scroll step.
 */
class DownloadDetailRecyclerView : EpoxyRecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var computeScrollRunnable: (() -> Unit)? = null

    fun setComputeScrollRunnable(runnable: (() -> Unit)?) {
        computeScrollRunnable = runnable
    }

    override fun computeScroll() {
        super.computeScroll()
        computeScrollRunnable?.invoke()
    }
}
