/*
 * Holds a WebtoonRecyclerView as its first child and feeds every touch to a pinch-scale detector,
 * a fling detector and an optional custom GestureDetector before normal dispatch. Scale begin,
 * progress and end are forwarded to the recycler unchanged, and flings become zoomFling calls with
 * integer velocities. If the first child is not a WebtoonRecyclerView, the detectors still run but
 * nothing is forwarded.
 */
package com.weldaren.inkr.android.core_viewer.support

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector

class WebtoonFrame : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var customGestureDetector: GestureDetector? = null
    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())
    private val flingDetector = GestureDetector(context, FlingListener())

    private fun getRecycler(): WebtoonRecyclerView? {
        val child = getChildAt(0)
        return if (child is WebtoonRecyclerView) {
            child
        } else {
            null
        }
    }

    /**
     * The detectors see each event before the children do, and their results are ignored, so child
     * views still receive every event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        flingDetector.onTouchEvent(ev)
        customGestureDetector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
            getRecycler()?.onScaleBegin(detector)
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            getRecycler()?.onScale(detector)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            getRecycler()?.onScaleEnd(detector)
        }
    }

    inner class FlingListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true here lets GestureDetector keep tracking the gesture so that it can report
         * onFling later.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val result = getRecycler()?.zoomFling(velocityX.toInt(), velocityY.toInt())
            // Reports the fling as unhandled when there is no recycler.
            return result ?: false
        }
    }
}
