/*
 * Shows one image whose zoom and position are set only from code, not by pinch or scroll: the
 * scale-gesture callbacks decline or do nothing, and both scroll checks return false. Every image
 * setter and each measure pass ends in fitImageToView. It takes a base fit scale from
 * readableWidth, imageMeasureHeight and the scale type, multiplies it by currentScale and places
 * the image at translateX/translateY. animatedToTopLeft moves and zooms the matrix, with or
 * without an eased animation, and stores its target in those fields so later refits keep it. The
 * matrix state (currentMatrix, matrixValues, currentZoom) is shared with the base class.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.interaction.ViewerZoomHandler
import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector

class SmartZoomTransactionImageView : BaseTouchImageView {

    /**
     * Target matrix translation that fitImageToView reapplies on every refit; animatedToTopLeft
     * sets it to its final x.
     */
    var translateX = 0F

    var translateY = 0F

    /**
     * Width used for the horizontal base scale, and also the fallback viewWidth when the view has
     * not been measured yet.
     */
    var readableWidth: Int = 0

    var readableHeight: Int = 0

    var imageMeasureWidth: Int = 0

    /**
     * Height used for the vertical base scale in fitImageToView.
     */
    var imageMeasureHeight: Int = 0

    /**
     * Zoom multiplier on top of the base fit scale; when it differs from currentZoom, the next
     * fitImageToView rewrites the matrix with it.
     */
    var currentScale: Float = 1f

    private var readySent = false

    private var imageLoadedSent = false

    private var fullBitmapWidth = 0

    private var fullBitmapHeight = 0

    /**
     * Only top and bottom are read: they are subtracted from the drawable height before scaling,
     * so they are in drawable pixels.
     */
    var safeArea: RectF? = null

    private var reachMinScale = 0f


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun getMinScale(): Float = 1f

    override fun getMaxScale(): Float = 4f

    override fun isContentAvailable(): Boolean = drawable != null

    override fun getPrivateTouchListener(): OnTouchListener? = null

    override fun onProvideItemViewModel(itemEmbedViewModel: ItemEmbedViewModel) {
    }

    override fun onProvideZoomHandler(handler: ViewerZoomHandler) {
    }

    override fun setImageResource(resId: Int) {
        // Clearing the flag lets the next fitImageToView take its direct-matrix branch while the
        // view is not zoomed.
        imageRenderedAtLeastOnce = false
        super.setImageResource(resId)
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }

    override fun onWindowSystemUiVisibilityChanged(visible: Int) {
        super.onWindowSystemUiVisibilityChanged(visible)
        // Takes a new snapshot of the image values after the system UI visibility changes.
        savePreviousImageValues()
    }

    override fun setImageBitmap(bm: Bitmap) {
        imageRenderedAtLeastOnce = false
        super.setImageBitmap(bm)
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        imageRenderedAtLeastOnce = false
        super.setImageDrawable(drawable)
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        imageRenderedAtLeastOnce = false
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }


    override fun onScale(
        detector: ScaleGestureDetector?,
        ratio: FloatArray
    ) {
        // no-op
    }

    /**
     * Returning false declines every pinch, so scaling comes only from animatedToTopLeft and the
     * refit logic.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector?, ratio: FloatArray): Boolean {
        return false
    }

    override fun onScaleEnd(
        detector: ScaleGestureDetector?,
        ratio: FloatArray
    ) {
        // no-op
    }

    /**
     * Reports no scrollable content in either direction, whatever the zoom.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return false
    }

    override fun resetZoom() {
        resetToMinZoom()
        fitImageToView()
    }

    /**
     * With true, clears the stored full bitmap size and the ready and loaded flags for a new
     * image; with false it does nothing.
     */
    fun reset(newImage: Boolean) {
        if (newImage) {
            this.fullBitmapWidth = 0
            this.fullBitmapHeight = 0
            this.readySent = false
            this.imageLoadedSent = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val drawable = getDrawable()
        // With no drawable or a zero-sized one, the size from super.onMeasure stays and no fit is
        // attempted.
        if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            return
        }
        val drawableWidth = drawable.intrinsicWidth
        viewWidth = setViewSize(
            MeasureSpec.getMode(widthMeasureSpec),
            MeasureSpec.getSize(widthMeasureSpec),
            drawableWidth
        )
        viewHeight = measureViewHeight(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
        // Refits after each measure, because viewWidth and viewHeight feed the fitted sizes.
        fitImageToView()
    }

    private fun fitImageToView() {
        val drawable = drawable
        if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            return
        }
        //re-calculation reached min scale
        reachMinScale = REACHED_MIN_MULTIPLIER * getMinScale()
        //set new super min and max scale
        superMinScale = SUPER_MIN_MULTIPLIER * getMinScale()
        superMaxScale = SUPER_MAX_MULTIPLIER * getMaxScale()

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // Example: readableWidth 1080, drawable 540 × 800 and imageMeasureHeight 1600 give scaleX
        // = 2 and scaleY = 2.
        var scaleX = readableWidth.toFloat() / drawableWidth.toFloat()
        var scaleY = imageMeasureHeight.toFloat() / drawableHeight.toFloat()
        val scale: Float
        when (imageScaleType) {
            ScaleType.CENTER -> {
                scale = 1f
                scaleX = scale
                scaleY = scale
            }

            ScaleType.CENTER_CROP -> {
                scale = scaleX.coerceAtLeast(scaleY)
                scaleX = scale
                scaleY = scale
            }

            ScaleType.CENTER_INSIDE -> {
                // The smaller ratio, capped at 1, so the image is shrunk to fit but never
                // enlarged.
                scale = scaleX.coerceAtMost(scaleY).coerceAtMost(1f)
                scaleX = scale
                scaleY = scale
            }

            ScaleType.FIT_CENTER -> {
                scale = scaleX.coerceAtMost(scaleY)
                scaleX = scale
                scaleY = scale
            }
            // FIT_XY keeps both ratios, so the image stretches on each axis separately.
            ScaleType.FIT_XY -> {
                // no need for scaleX & scaleY
            }
            ScaleType.FIT_START -> {
                // Width-driven: the height follows the width ratio, so a tall image may run past
                // the view bottom.
                scaleY = scaleX
            }
            ScaleType.FIT_END -> {
                scaleX = scaleY
            }
            else -> throw UnsupportedOperationException("TouchImageView does not support " + imageScaleType)
        }
        // Size of the drawable once scaled, excluding the safe area
        if (viewWidth == 0) {
            viewWidth = readableWidth
        }
        // matchViewWidth works out to scaleX × drawableWidth, the scaled drawable size; with the
        // example, 1080 − (1080 − 2 × 540) = 1080.
        val redundantXSpace = viewWidth - scaleX * drawableWidth
        val redundantYSpace = viewHeight - scaleY * drawableHeight
        matchViewWidth = viewWidth - redundantXSpace
        matchViewHeight = viewHeight - redundantYSpace
        contentWidth = matchViewWidth
        // Reduces to (drawableHeight − top − bottom) × scaleY; with safe insets of 50 and 50, (800
        // − 100) × 2 = 1400.
        contentHeight =
            viewHeight - (viewHeight - (drawableHeight - (safeArea?.top ?: 0f) - (safeArea?.bottom
                ?: 0f)) * scaleY)
        // Rewrites the matrix when the image is new and unzoomed, or when a stored zoom is
        // pending; otherwise the zoomed refit is left to fitZoomedBitmapToView.
        if ((!isZoomed && !imageRenderedAtLeastOnce) || currentScale != currentZoom) {
            updateCurrentZoom(currentScale)
            // Final scale is base fit × zoom; for example 2 × 1.5 = 3 screen pixels per drawable
            // pixel.
            val scaleX = matchViewWidth / drawableWidth * currentZoom
            val scaleY = matchViewHeight / drawableHeight * currentZoom
            currentMatrix.getValues(matrixValues)
            matrixValues[Matrix.MSCALE_X] = scaleX
            matrixValues[Matrix.MSCALE_Y] = scaleY
            setTranslateX(matrixValues, translateX)
            setTranslateY(matrixValues, translateY)
            currentMatrix.setValues(matrixValues)

        } else {
            // The lambda reapplies the stored translation after the zoomed refit.
            fitZoomedBitmapToView(drawableWidth, drawableHeight) {
                setTranslateX(matrixValues, translateX)
                setTranslateY(matrixValues, translateY)
            }
        }
        imageMatrix = currentMatrix
    }

    override fun postScaleImage() {
        imageMatrix = currentMatrix
    }

    override fun postTranslate(deltaX: Float, deltaY: Float) {
        currentMatrix.postTranslate(deltaX, deltaY)
    }

    override fun onMove(deltaX: Float, deltaY: Float) {
        currentMatrix.getValues(matrixValues)
        // Subtracting the delta moves the content against the given delta, with no bounds check.
        setTranslateX(matrixValues, matrixValues[Matrix.MTRANS_X] - deltaX)
        setTranslateY(matrixValues, matrixValues[Matrix.MTRANS_Y] - deltaY)
        currentMatrix.setValues(matrixValues)
        imageMatrix = currentMatrix
    }

    override fun defaultTransformCoordinator(): PointF = PointF(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y])

    /**
     * Returns the cached matrix entry as is; fitScale and maxOverflow are not used.
     */
    override fun translateOffsetValue(index: Int, fitScale: Float, maxOverflow: Int): Float =
        matrixValues[index]

    override fun isLargerThanOrEqualsMinScale(): Boolean {
        return currentZoom >= getMinScale()
    }

    /**
     * Writes the translation straight into the array, with no clamping.
     */
    override fun setTranslateY(values: FloatArray, sy: Float) {
        values[Matrix.MTRANS_Y] = sy
    }

    /**
     * Moves the drawable origin to view point (x, y) at zoom `scale`, either at once or over 450
     * ms. Completion runs once the target is stored, or at once if there is no drawable.
     */
    fun animatedToTopLeft(
        x: Float,
        y: Float,
        scale: Float,
        animated: Boolean = true,
        completion: (() -> Unit)? = null
    ) {
        val drawable = this.drawable
        if (drawable == null) {
            completion?.invoke()
            return
        }
        // The local copy holds the start zoom for interpolation, because updateCurrentZoom changes
        // the property on every frame.
        val currentZoom = this.currentZoom
        currentMatrix.getValues(matrixValues)

        val deltaX = x - matrixValues[Matrix.MTRANS_X]
        val deltaY = y - matrixValues[Matrix.MTRANS_Y]
        val prevTransX = matrixValues[Matrix.MTRANS_X]
        val prevTransY = matrixValues[Matrix.MTRANS_Y]
        if (!animated) {
            currentMatrix.getValues(matrixValues)
            updateCurrentZoom(scale)
            // prevTrans + delta equals x and y, so the origin lands exactly on the target.
            setTranslateX(matrixValues, prevTransX + deltaX)
            setTranslateY(matrixValues, prevTransY + deltaY)
            matrixValues[Matrix.MSCALE_X] = matchViewWidth / drawable.intrinsicWidth * scale
            matrixValues[Matrix.MSCALE_Y] = matchViewHeight / drawable.intrinsicHeight * scale
            currentMatrix.setValues(matrixValues)
            imageMatrix = currentMatrix
            // Storing the target here makes later fitImageToView calls keep this position and
            // zoom.
            translateX = x
            translateY = y
            currentScale = scale
            completion?.invoke()
            return
        }
        val animator = ValueAnimator.ofFloat(0.0F, 1.0F)
        animator.duration = 450
        animator.interpolator = DecelerateInterpolator(0.9F)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                state = State.ANIMATE_ZOOM
            }

            override fun onAnimationEnd(animation: Animator) {
                state = State.NONE
                translateX = x
                translateY = y
                currentScale = scale
                completion?.invoke()
            }
        })
        // animatedFraction is the interpolated fraction, so zoom and translation ease out
        // together. Both branches reduce to currentZoom + (scale − currentZoom) × p; from 1 to 2
        // at p = 0.5 this gives 1.5.
        animator.addUpdateListener { valueAnimator ->
            val valueProgress = valueAnimator.animatedFraction
            val newValue = if (scale > currentZoom) {
                currentZoom + (scale - currentZoom) * valueProgress
            } else {
                currentZoom - (currentZoom - scale) * valueProgress
            }
            currentMatrix.getValues(matrixValues)
            updateCurrentZoom(newValue)
            setTranslateX(matrixValues, prevTransX + deltaX * valueProgress)
            setTranslateY(matrixValues, prevTransY + deltaY * valueProgress)
            matrixValues[Matrix.MSCALE_X] = matchViewWidth / drawable.intrinsicWidth * newValue
            matrixValues[Matrix.MSCALE_Y] = matchViewHeight / drawable.intrinsicHeight * newValue
            currentMatrix.setValues(matrixValues)
            imageMatrix = currentMatrix
        }
        animator.start()
    }

    /**
     * Resolves a view dimension from its measure spec mode and size and the drawable's size.
     */
    private fun setViewSize(mode: Int, size: Int, drawableWidth: Int): Int {
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> drawableWidth.coerceAtMost(size)
            MeasureSpec.UNSPECIFIED -> drawableWidth
            else -> size
        }
    }

    private fun measureViewHeight(
        measuredWidth: Int,
        measuredHeight: Int
    ): Int {
        // Uses the drawable height with the height spec, the same rules as the width.
        val drawableHeight = drawable.intrinsicHeight
        val mode = MeasureSpec.getMode(measuredHeight)
        val size = MeasureSpec.getSize(measuredHeight)
        return setViewSize(mode, size, drawableHeight)
    }

    companion object {
        private const val SUPER_MIN_MULTIPLIER = .0f
        private const val SUPER_MAX_MULTIPLIER = 1.5f
        /**
         * With a min scale of 1, reachMinScale becomes 0.75.
         */
        private const val REACHED_MIN_MULTIPLIER = .75f
    }
}
