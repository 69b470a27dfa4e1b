/*
 * A RecyclerView base that can swallow all touch input and that reports each scroll computation to
 * an optional hook.
 */
package com.weldaren.inkr.android.core_viewer.support

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

abstract class ViewerRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    var disableTouch = false
    var onComputeScroll: (() -> Unit)? = null

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning true claims the event without scrolling, so the list ignores touch while
        // disabled.
        return if (disableTouch) {
            true
        } else super.onTouchEvent(e)
    }

    override fun computeScroll() {
        super.computeScroll()
        // Runs after the superclass has done its scroll step, so the hook sees the updated scroll
        // position.
        onComputeScroll?.invoke()
    }
}
