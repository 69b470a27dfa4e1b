/*
 * Restricts a TouchImageView to horizontal panning: vertical translation is zeroed both when
 * translating and when setting matrix values. Because vertical position comes from where the view
 * sits on screen, getLocationOnScreen is used to derive the top coordinate and to turn gesture
 * focus points into view-local ones.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet

import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector

class VerticalTouchImageView : TouchImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Reused buffer that holds x and y after getLocationOnScreen.
     */
    private val location = IntArray(2)

    override fun tilingWhenFling(): Boolean = false

    /**
     * Divides screen y by the current scale, e.g. a view at y 300 with scale 2 gives 150; with no
     * view model it returns 0.
     */
    override fun getTopCoordinate(): Float {
        val viewModel = this.viewModel ?: return 0f
        getLocationOnScreen(location)
        return viewModel.currentScale.let {
            location[1] / it
        }
    }

    override fun measureViewHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        // Uses the view model's measured height, or else the image height truncated to an int.
        return viewModel?.measureHeight ?: imageHeight.toInt()
    }

    // Only horizontal translation is applied.
    override fun postTranslate(dx: Float, dy: Float) {
        currentMatrix.postTranslate(dx, 0f)
    }

    override fun setTranslateY(values: FloatArray, dy: Float) {
        // The dy argument is ignored, so every call resets the vertical translation to 0.
        values[Matrix.MTRANS_Y] = 0f
    }

    override fun getScaleGestureFocusY(detector: ScaleGestureDetector): Float {
        val screenLocation = IntArray(2)
        getLocationOnScreen(screenLocation)
        // Subtracts the view's screen top, e.g. a focus at 500 with the view at 120 gives 380.
        return detector.focusY - screenLocation[1]
    }

    override fun getScaleGestureFocusX(detector: ScaleGestureDetector): Float {
        val screenLocation = IntArray(2)
        getLocationOnScreen(screenLocation)
        return detector.focusX - screenLocation[0]
    }
}
