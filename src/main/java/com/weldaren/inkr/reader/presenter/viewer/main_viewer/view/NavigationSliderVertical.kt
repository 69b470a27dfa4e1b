package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Vertical page slider of the viewer: a seek bar turned a quarter, progress running from top to
 * bottom.
 */
class NavigationSliderVertical : AppCompatSeekBar {

    private var changeListener: OnSeekBarChangeListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        // Kept here: the turned bar reports its own touches.
        changeListener = l
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn as a horizontal bar turned clockwise, so its start sits at the top.
        canvas.rotate(90f)
        canvas.translate(0f, -width.toFloat())
        super.onDraw(canvas)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        val changed = progress != getProgress()
        super.setProgress(progress)
        onSizeChanged(width, height, 0, 0)
        if (changed) changeListener?.onProgressChanged(this, getProgress(), false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                isPressed = true
                changeListener?.onStartTrackingTouch(this)
                updateProgress(event)
            }
            MotionEvent.ACTION_MOVE -> updateProgress(event)
            MotionEvent.ACTION_UP -> {
                updateProgress(event)
                isPressed = false
                changeListener?.onStopTrackingTouch(this)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                changeListener?.onStopTrackingTouch(this)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun updateProgress(event: MotionEvent) {
        val available = height - paddingLeft - paddingRight
        if (available <= 0) return
        val fraction = ((event.y - paddingLeft) / available).coerceIn(0f, 1f)
        val value = (fraction * max).toInt()
        if (value != progress) {
            super.setProgress(value)
            changeListener?.onProgressChanged(this, value, true)
        }
        onSizeChanged(width, height, 0, 0)
    }
}
