package com.weldaren.inkr.reader.presenter.viewer.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Frame of the main viewer. While blockTouch is set, touches stop here and never reach the
 * children.
 */
class BlockTouchFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var blockTouch: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return blockTouch || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return blockTouch || super.onTouchEvent(event)
    }
}
