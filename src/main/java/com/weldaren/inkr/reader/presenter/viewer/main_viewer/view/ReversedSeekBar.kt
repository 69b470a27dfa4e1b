/*
 * Seek bar that can be mirrored sideways. When revert is set, drawing flips around the view's
 * centre and touch x is mirrored to match, so progress runs right to left.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class ReversedSeekBar : AppCompatSeekBar {

    var revert: Boolean = false
        set(value) {
            field = value
            // Redraws at once so the flip shows without waiting for another change.
            invalidate()
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        if (revert) {
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (revert) {
            // Mirrors x to land on the flipped track; with width 300, a touch at x 60 is handled
            // as x 240.
            event.setLocation(width - event.x, event.y)
        }
        return super.onTouchEvent(event)
    }
}
