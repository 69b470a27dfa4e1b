/*
 * Manages an image view whose drawable is placed only through a shared Matrix, keeping a zoom
 * factor relative to a matched size and keeping the pan inside the view plus optional edge
 * spacing. init switches the view to MATRIX scale type and installs the subclass's touch listener.
 * Subclasses drive scaleImage and fixTrans, and supply the scale bounds, the reset and the
 * translation step. setZoom requests made before the first usable draw are stored and replayed in
 * onDraw. Configuration changes and state restore record the matrix and sizes in the prev* fields,
 * which fitZoomedBitmapToView later starts from.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.weldaren.inkr.android.core_viewer.interaction.ItemInteraction
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.BitmapSubsetDrawable

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

abstract class BaseTouchImageView : AppCompatImageView, ItemInteraction {

    /**
     * The matrix handed to imageMatrix; every scale and translate in this class mutates it in
     * place.
     */
    protected var currentMatrix = Matrix()
    protected var superMinScale = 0f
    protected var superMaxScale = 0f
    /**
     * Scratch buffer that is refilled by getValues before each use, so its contents do not persist
     * between methods. onRestoreInstanceState replaces the array with the restored one.
     */
    protected var matrixValues = FloatArray(9)
    protected var gestureDetector: GestureDetector? = null
    protected var userTouchListener: View.OnTouchListener? = null

    /**
     * translateMatrixAfterRotate repositions a centered or positively offset axis only while this
     * is ZOOM.
     */
    protected var state = State.NONE
    /**
     * Zoom relative to the matched size: imageWidth is matchViewWidth * currentZoom, so 1 means
     * the drawable is at its matched size.
     */
    var currentZoom = 0f
        private set
    protected var viewWidth = 0
    protected var viewHeight = 0
    protected var matchViewWidth = 0f
    protected var matchViewHeight = 0f
    /**
     * Changing the scale type re-applies the current zoom around the current center once drawing
     * has begun. Before that it only stores the value.
     */
    protected var imageScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_START
        set(value) {
            field = value
            if (onDrawReady) {
                setZoom(this)
            }
        }
    /**
     * Holds the most recent setZoom request made before the first draw. A later request overwrites
     * it, and onDraw applies it once and clears it.
     */
    private var delayedZoomVariables: ZoomVariables? = null

    // Disables the automatic translate correction applied after rotation
    protected var disableAutoFixTranslate = false

    /**
     * fixTrans clamps against these, scaled by currentZoom, when the image is not larger than the
     * view.
     */
    protected var contentWidth = 0f
    protected var contentHeight = 0f

    /**
     * Extra margin fixTrans allows beyond each edge; the defaults are zero.
     */
    open val topHeightSpacingDistance: Float = 0f
    open val bottomHeightSpacingDistance: Float = 0f
    open val startWidthSpacingDistance: Float = 0f
    open val endWidthSpacingDistance: Float = 0f

    /**
     * Private and only ever set to true, in onDraw, once a frame is drawn with a usable bitmap.
     */
    private var onDrawReady = false

    protected var imageRenderedAtLeastOnce = false
    /**
     * Snapshot of sizes and matrix taken before a rotation or restored from saved state.
     */
    private var prevViewWidth = 0
    private var prevViewHeight = 0
    private var prevMatchViewWidth = 0f
    private var prevMatchViewHeight = 0f
    private var prevMatrix: Matrix = Matrix()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {
        init()
    }

    /**
     * Exact float comparison, so a zoom of 1.0001 counts as zoomed.
     */
    val isZoomed: Boolean
        get() = currentZoom != 1f

    /**
     * Center of the view in drawable coordinates, relative to the drawable size.
     */
    private val scrollPosition: PointF?
        get() {
            // Maps the view center to drawable pixels clipped to the drawable, then divides by the
            // intrinsic size. For example, (250, 300) on a 500x1000 drawable gives (0.5, 0.3).
            val currentDrawable: Drawable = drawable ?: return null
            val drawableWidth = currentDrawable.intrinsicWidth
            val drawableHeight = currentDrawable.intrinsicHeight
            val point = transformCoordinatorTouchToBitmap(
                (viewWidth / 2).toFloat(),
                (viewHeight / 2).toFloat(),
                true
            )
            point.x /= drawableWidth.toFloat()
            point.y /= drawableHeight.toFloat()
            return point
        }

    val imageWidth: Float
        get() = matchViewWidth * currentZoom

    val imageHeight: Float
        get() = matchViewHeight * currentZoom

    override fun currentZoomScale(): Float {
        return currentZoom
    }

    /**
     * Runs from every constructor after this class's fields are initialized but before any
     * subclass's properties are. Overrides of init, resetToMinZoom and getPrivateTouchListener
     * therefore see subclass state unset. MATRIX scale type is needed for imageMatrix to take
     * effect.
     */
    open fun init() {
        super.setClickable(true)
        resetToMinZoom()
        imageMatrix = currentMatrix
        super.setScaleType(ImageView.ScaleType.MATRIX)
        super.setOnTouchListener(getPrivateTouchListener())
    }

    /**
     * Re-enabling asks getPrivateTouchListener again rather than restoring the previous listener.
     */
    fun disableTouch(disable: Boolean) {
        super.setClickable(!disable)
        super.setOnTouchListener(if (disable) null else getPrivateTouchListener())
    }

    /**
     * Records the pre-change matrix and sizes so they can be rebuilt after the new layout.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        savePreviousImageValues()
    }

    override fun onDraw(canvas: Canvas) {
        val currentDrawable: Drawable? = drawable
        // Skip drawing when the backing bitmap has already been recycled
        if (currentDrawable is BitmapSubsetDrawable) {
            val bitmap: Bitmap? = currentDrawable.bitmap
            if (bitmap != null && bitmap.isRecycled) {
                return
            }
        }
        if (currentDrawable is BitmapDrawable) {
            val bitmap: Bitmap? = currentDrawable.bitmap
            if (bitmap != null && bitmap.isRecycled) {
                return
            }
        }
        onDrawReady = true
        imageRenderedAtLeastOnce = true
        // The pending zoom is applied before super.onDraw so this frame already uses the new
        // matrix.
        val delayed = delayedZoomVariables
        if (delayed != null) {
            setZoom(delayed.scale, delayed.focusX, delayed.focusY, delayed.scaleType)
            delayedZoomVariables = null
        }
        super.onDraw(canvas)
    }

    protected open fun updateCurrentZoom(currentZoom: Float) {
        this.currentZoom = currentZoom
    }

    protected open fun resetToMinZoom() {
        updateCurrentZoom(1f)
    }

    /**
     * Re-applies img's zoom and scale type at img's current relative center; does nothing without
     * a drawable.
     */
    private fun setZoom(img: BaseTouchImageView) {
        val position = img.scrollPosition
        if (position != null) {
            setZoom(img.currentZoom, position.x, position.y, img.imageScaleType)
        }
    }

    /**
     * Zooms to [scale] centered on the relative focus point; deferred until the first draw.
     */
    protected fun setZoom(scale: Float, focusX: Float, focusY: Float, scaleType: ImageView.ScaleType) {
        // Before the first draw the view sizes may not be set, so the request is stored instead.
        if (!onDrawReady) {
            delayedZoomVariables = ZoomVariables(scale, focusX, focusY, scaleType)
            return
        }
        resetZoom()
        // scale acts as a multiplier on whatever zoom resetZoom leaves, clamped to the super
        // bounds.
        scaleImage(scale.toDouble(), (viewWidth / 2).toFloat(), (viewHeight / 2).toFloat(), true)
        currentMatrix.getValues(matrixValues)
        // Places the focus fraction at the view center. With focusX 0.5, imageWidth 2000 and
        // viewWidth 1000, the translation is -(1000 - 500) = -500.
        setTranslateX(matrixValues, -(focusX * imageWidth - viewWidth * 0.5f))
        setTranslateY(matrixValues, -(focusY * imageHeight - viewHeight * 0.5f))
        currentMatrix.setValues(matrixValues)
        // Translations that would expose too much empty space are pulled back before the matrix is
        // reassigned.
        fixTrans()
        imageMatrix = currentMatrix
    }

    protected fun setTranslateX(values: FloatArray, dx: Float) {
        values[Matrix.MTRANS_X] = dx
    }

    protected open fun setTranslateY(values: FloatArray, dy: Float) {
        values[Matrix.MTRANS_Y] = dy
    }

    /**
     * Multiplies the zoom by deltaScale and clamps it, then recomputes the factor so the matrix
     * matches the clamped zoom. For example, zoom 2, delta 3 and upper bound 4 give zoom 4 and a
     * matrix factor of 2.
     */
    protected fun scaleImage(deltaScale: Double, focusX: Float, focusY: Float, stretchImageToSuper: Boolean) {
        var delta = deltaScale
        val lowerScale: Float
        val upperScale: Float
        if (stretchImageToSuper) {
            lowerScale = superMinScale
            upperScale = superMaxScale
        } else {
            lowerScale = getMinScale()
            upperScale = getMaxScale()
        }
        val origScale = currentZoom
        updateCurrentZoom((origScale * delta).toFloat())
        if (currentZoom > upperScale) {
            updateCurrentZoom(upperScale)
            delta = (upperScale / origScale).toDouble()
        } else if (currentZoom < lowerScale) {
            updateCurrentZoom(lowerScale)
            delta = (lowerScale / origScale).toDouble()
        }
        val scaleFactor = delta.toFloat()
        currentMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        // Subclass hook, run after the matrix has been scaled.
        postScaleImage()
    }

    /**
     * Uses the full image size on an axis where it exceeds the view, otherwise the scaled content
     * size. postTranslate runs only when a correction is needed.
     */
    protected fun fixTrans() {
        currentMatrix.getValues(matrixValues)
        val transX = matrixValues[Matrix.MTRANS_X]
        val transY = matrixValues[Matrix.MTRANS_Y]
        val fixTransX = getFixTrans(
            transX,
            viewWidth.toFloat(),
            if (imageWidth > viewWidth.toFloat()) imageWidth else contentWidth * currentZoom,
            startWidthSpacingDistance,
            endWidthSpacingDistance
        )
        val fixTransY = getFixTrans(
            transY,
            viewHeight.toFloat(),
            if (imageHeight > viewHeight.toFloat()) imageHeight else contentHeight * currentZoom,
            topHeightSpacingDistance,
            bottomHeightSpacingDistance
        )
        if (fixTransX != 0f || fixTransY != 0f) {
            postTranslate(fixTransX, fixTransY)
        }
    }

    /**
     * Starts from the saved matrix (taking a snapshot first if no match sizes were saved) and
     * keeps its translation. It then sets both scales so the drawable spans the current match size
     * times the zoom. extra runs before that calculation, so changes it makes to the match sizes
     * or zoom are used.
     */
    protected fun fitZoomedBitmapToView(drawableWidth: Int, drawableHeight: Int, extra: Runnable?) {
        if (prevMatchViewWidth == 0f || prevMatchViewHeight == 0f) {
            savePreviousImageValues()
        }
        prevMatrix.getValues(matrixValues)
        extra?.run()
        val scaleX = matchViewWidth / drawableWidth
        val zoom = currentZoom
        val scaleY = matchViewHeight / drawableHeight * zoom
        matrixValues[Matrix.MSCALE_X] = scaleX * zoom
        matrixValues[Matrix.MSCALE_Y] = scaleY
        currentMatrix.setValues(matrixValues)
    }

    /**
     * Computes a post-rotation translation for one axis and writes it only into matrixValues; the
     * caller must push it into a matrix.
     */
    private fun translateMatrixAfterRotate(
        axis: Int,
        trans: Float,
        prevImageSize: Float,
        imageSize: Float,
        prevViewSize: Int,
        viewSize: Int,
        drawableSize: Int
    ) {
        val newTrans: Float
        if (imageSize < viewSize) {
            if (state != State.ZOOM) {
                return
            }
            newTrans = (viewSize - drawableSize * matrixValues[Matrix.MSCALE_X]) * 0.5f
        } else if (trans > 0f) {
            if (state != State.ZOOM) {
                return
            }
            newTrans = translateOffsetValue(axis, imageSize, viewSize)
        } else {
            // Keeps the same relative center. With trans -500, prevViewSize 1000, prevImageSize
            // 2000, imageSize 3000 and viewSize 1500, the result is -(1000 / 2000 * 3000 - 750) =
            // -750.
            newTrans = -((abs(trans) + prevViewSize * 0.5f) / prevImageSize * imageSize - viewSize * 0.5f)
        }
        // Checked after computing, so when set no axis is changed.
        if (disableAutoFixTranslate) {
            return
        }
        if (axis == Matrix.MTRANS_X) {
            setTranslateX(matrixValues, newTrans)
        } else {
            setTranslateY(matrixValues, newTrans)
        }
    }

    /**
     * Inverts the matrix translation and the zoomed size to turn view coordinates into drawable
     * pixels, optionally clamped to the drawable. Without a drawable the subclass default is used.
     */
    private fun transformCoordinatorTouchToBitmap(x: Float, y: Float, clipToBitmap: Boolean): PointF {
        currentMatrix.getValues(matrixValues)
        val currentDrawable: Drawable = drawable ?: return defaultTransformCoordinator()
        val origW = currentDrawable.intrinsicWidth.toFloat()
        val origH = currentDrawable.intrinsicHeight.toFloat()
        val transX = matrixValues[Matrix.MTRANS_X]
        val transY = matrixValues[Matrix.MTRANS_Y]
        var finalX = (x - transX) * origW / imageWidth
        var finalY = (y - transY) * origH / imageHeight
        if (clipToBitmap) {
            finalX = min(max(finalX, 0f), origW)
            finalY = min(max(finalY, 0f), origH)
        }
        return PointF(finalX, finalY)
    }

    /**
     * The keys here must match those read in onRestoreInstanceState.
     */
    public override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putFloat("saveScale", currentZoom)
        bundle.putFloat("matchViewHeight", matchViewHeight)
        bundle.putFloat("matchViewWidth", matchViewWidth)
        bundle.putInt("viewWidth", viewWidth)
        bundle.putInt("viewHeight", viewHeight)
        currentMatrix.getValues(matrixValues)
        bundle.putFloatArray("matrix", matrixValues)
        bundle.putBoolean("imageRendered", imageRenderedAtLeastOnce)
        return bundle
    }

    /**
     * The zoom is restored directly, but the matrix and sizes go into the prev* snapshot rather
     * than currentMatrix, for fitZoomedBitmapToView to rebuild from. If the matrix key is absent,
     * matrixValues keeps its current contents.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            updateCurrentZoom(state.getFloat("saveScale"))
            val floatArray = state.getFloatArray("matrix")
            if (floatArray != null) {
                matrixValues = floatArray
            }
            prevMatrix.setValues(matrixValues)
            prevMatchViewHeight = state.getFloat("matchViewHeight")
            prevMatchViewWidth = state.getFloat("matchViewWidth")
            prevViewHeight = state.getInt("viewHeight")
            prevViewWidth = state.getInt("viewWidth")
            imageRenderedAtLeastOnce = state.getBoolean("imageRendered")
            super.onRestoreInstanceState(state.getParcelable<Parcelable>("instanceState"))
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Skipped until the view has been measured, so a zero-size layout never overwrites a good
     * snapshot.
     */
    protected fun savePreviousImageValues() {
        if (viewHeight != 0 && viewWidth != 0) {
            currentMatrix.getValues(matrixValues)
            prevMatrix.setValues(matrixValues)
            prevMatchViewHeight = matchViewHeight
            prevMatchViewWidth = matchViewWidth
            prevViewHeight = viewHeight
            prevViewWidth = viewWidth
        }
    }

    protected fun compatPostOnAnimation(runnable: Runnable) {
        postOnAnimation(runnable)
    }

    /**
     * Returns the delta that moves trans back into the allowed range, or 0 if it is already
     * inside. For a 500 content in a 1000 view with no spacing, the range is 0 to 500 and trans
     * 600 yields -100. For 2000 content with 50 spacing at each end, the range is -1050 to 50 and
     * trans 100 yields -50.
     */
    private fun getFixTrans(
        trans: Float,
        viewSize: Float,
        contentSize: Float,
        startSpacing: Float,
        endSpacing: Float
    ): Float {
        val minTrans: Float
        val maxTrans: Float
        if (contentSize <= viewSize) {
            if (startSpacing + endSpacing + contentSize <= viewSize) {
                maxTrans = viewSize - contentSize
                minTrans = 0f
            } else {
                val freeSpace = viewSize - contentSize
                minTrans = -(endSpacing - freeSpace)
                // Simplifies to startSpacing.
                maxTrans = startSpacing - freeSpace + freeSpace
            }
        } else {
            minTrans = viewSize - contentSize - endSpacing
            maxTrans = startSpacing
        }
        if (trans < minTrans) {
            return -trans + minTrans
        }
        return if (trans > maxTrans) -trans + maxTrans else 0f
    }

    protected abstract fun defaultTransformCoordinator(): PointF

    /**
     * Lets a drag move an axis only when the content is larger than the view on that axis.
     */
    open fun getFixDragTrans(
        delta: Float,
        viewSize: Float,
        contentSize: Float,
        startSpacing: Float,
        endSpacing: Float
    ): Float {
        return if (contentSize <= viewSize) 0f else delta
    }

    protected abstract fun getMaxScale(): Float

    protected abstract fun getMinScale(): Float

    protected abstract fun getPrivateTouchListener(): View.OnTouchListener?

    protected abstract fun postScaleImage()

    protected abstract fun postTranslate(dx: Float, dy: Float)

    protected abstract fun resetZoom()

    protected abstract fun translateOffsetValue(axis: Int, imageSize: Float, viewSize: Int): Float

    protected enum class State {
        NONE,
        DRAG,
        ZOOM,
        FLING,
        ANIMATE_ZOOM
    }

    /**
     * Arguments of a deferred setZoom call, replayed in onDraw.
     */
    protected class ZoomVariables(
        internal var scale: Float,
        internal var focusX: Float,
        internal var focusY: Float,
        internal var scaleType: ImageView.ScaleType
    )
}
