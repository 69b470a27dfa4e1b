/*
 * Implements an abstract image view that pans, flings, pinch-zooms and double-tap-zooms one image
 * by editing a shared transform matrix. It can also switch from a single drawable to
 * region-decoded tiles for large images. Touch events pass through PrivateOnTouchListener and a
 * GestureDetector: drags and Fling steps post translations, pinch callbacks scale the image, and
 * onScaleEnd and the public zoom helpers build an AnimationVariables that handleDoubleTapZoom
 * routes to one of two animators. After each change the matrix is pushed to the view and its
 * translation is copied into the item view model, and fitImageToView reads that model to restore
 * scale and position. Tiling starts in loadTilingBitmapWithPayload, which builds a decoder off the
 * main thread; onTilesInited then lays out the tile map, refreshTiles decodes the tiles that meet
 * the visible rectangle, and reset releases decoder, bitmaps and coroutines.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.OverScroller
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.interaction.ViewerZoomHandler
import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.BitmapSubsetDrawable
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.Tile
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.TileDrawable
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.CompatDecoderFactory
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.DecoderFactory
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.ImageRegionDecoder
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.SkiaImageRegionDecoder
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.utils.BitmapUtils
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import java.util.ArrayList
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Two-way scroll / zoom / double tap image view
 */
abstract class TouchImageView : BaseTouchImageView {

    /**
     * Multipliers applied to the view model's min and max scale in fitImageToView, plus the sample
     * size that marks the whole-image tile.
     */
    companion object {
        /**
         * Sample size of the single whole-image tile built first by initialiseTileMap;
         * isBaseLayerReady checks any tile carrying this value.
         */
        private const val DEFAULT_FULL_IMAGE_SAMPLE_SIZE = 8
        /**
         * Because this is 0, superMinScale always comes out as 0 whatever the min scale is.
         */
        private const val SUPER_MIN_MULTIPLIER: Float = 0.0F
        /**
         * superMaxScale = maxScale * 1.5, e.g. the default max scale 4 gives 6.
         */
        private const val SUPER_MAX_MULTIPLIER: Float = 1.5F
        /**
         * reachMinScale = minScale * 0.75, e.g. the default min scale 1 gives 0.75.
         */
        private const val REACHED_MIN_MULTIPLIER: Float = 0.75F
    }

    constructor (context: Context) : super(context)
    constructor (context: Context, attr: AttributeSet) : super(context, attr)
    constructor (context: Context, attr: AttributeSet, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    /**
     * Fair lock (the true argument grants waiting threads access in arrival order); reset takes
     * the write lock while it recycles and nulls the decoder.
     */
    val decoderLock: ReadWriteLock = ReentrantReadWriteLock(true)

    /**
     * Glide targets for the pending load and reload; cancelPreloadRequest and cancelReloadRequest
     * clear them and set them back to null.
     */
    var loadTask: Target<*>? = null
    var reloadTask: Target<*>? = null

    var dataId: String? = null

    /**
     * Set through onProvideItemViewModel; most geometry, zoom and tiling methods return early
     * while it is null.
     */
    var viewModel: ImageItemEmbedViewModel? = null
        protected set
    /**
     * Switched to TILING by loadTilingBitmapWithPayload and back to NORMAL by reset(true).
     */
    var decodeMode: DecodeMode = DecodeMode.NORMAL
        private set

    /**
     * Largest tile size in image pixels. initialiseTileMap uses it to split the image and
     * refreshTiles to size the visible rectangle; setMaxTileSize changes it.
     */
    private var maxTileWidth = 4000
    private var maxTileHeight = 4000
    /**
     * One-shot latches so onReady and onImageLoaded fire at most once per image; reset(true)
     * clears both.
     */
    private var readySent = false
    private var imageLoadedSent = false
    private var reachMinScale = 0f
    /**
     * Zoom captured when a pinch begins and reported back as beginScale in onPinch.
     */
    private var userPinchBeginScaleValue = 1f
    /**
     * After initialiseTileMap, index 0 holds the whole-image tile and the grid tiles follow; null
     * before that and after reset.
     */
    var tileMap: MutableList<Tile>? = null
    /**
     * Reused by each refreshTiles call; holds the region, in image pixels, that tile rects are
     * tested against.
     */
    private val visibleRect = Rect()

    /**
     * Written from a background coroutine in loadTilingBitmapWithPayload and again in
     * onTilesInited; recycled only by reset(true).
     */
    internal var decoder: ImageRegionDecoder? = null
    /**
     * make() is called on this factory for every new decoder built in loadTilingBitmapWithPayload.
     */
    internal var regionDecoderFactory: DecoderFactory<out ImageRegionDecoder> =
        CompatDecoderFactory(SkiaImageRegionDecoder::class.java)

    var touchImageViewListener: OnTouchImageViewListener? = null
    /**
     * Created by the first fling and reused afterwards; each update gives it a new scroller.
     */
    protected var fling: Fling? = null
    /**
     * Non-null while a zoom animation runs (set in onAnimationStart, cleared in onAnimationEnd);
     * onScaleBegin and handleDoubleTapZoom check it to refuse overlapping zooms.
     */
    protected var valueAnimator: ValueAnimator? = null
    /**
     * Receives onScaleChanged during pinches and animations and onScaleFinished when they end.
     */
    protected var zoomHandler: ViewerZoomHandler? = null
    /**
     * Size of the region being tiled, in image pixels; 0 means no tiling size is known yet.
     */
    var fullBitmapWidth = 0
    var fullBitmapHeight = 0
    /**
     * Scroller Y position recorded when a fling finishes or is cancelled.
     */
    protected var previousScrollY: Float = 0F

    // coroutines
    private var coroutineScope: CoroutineScope? = null
    /**
     * Parent of every tile coroutine, so cancelling it in onRecycle or reset stops them all;
     * initCoroutineScope replaces it once it is cancelled.
     */
    private var coroutineJob: Job? = null

    /**
     * The base layer is ready when every full image tile has its bitmap loaded
     */
    fun isBaseLayerReady(): Boolean {
        // With no tile map, tiling hasn't been laid out, so the base layer counts as not ready.
        val tileMap = this.tileMap ?: return false
        var baseLayerReady = true
        // Scans every tile; a non-null but empty list yields true.
        for (tile in tileMap) {
            if (tile.sampleSize == DEFAULT_FULL_IMAGE_SAMPLE_SIZE && (tile.loading || tile.bitmap == null)) {
                baseLayerReady = false
            }
        }
        return baseLayerReady
    }

    /**
     * The detector created here is fed by PrivateOnTouchListener; its listener only overrides
     * onFling.
     */
    override fun init() {
        gestureDetector = GestureDetector(context, GestureListener())
        super.init()
    }

    override fun getPrivateTouchListener(): OnTouchListener = PrivateOnTouchListener()

    override fun onProvideZoomHandler(handler: ViewerZoomHandler) {
        zoomHandler = handler
    }

    /**
     * Unchecked cast: any other ItemEmbedViewModel type throws ClassCastException.
     */
    override fun onProvideItemViewModel(itemEmbedViewModel: ItemEmbedViewModel) {
        viewModel = itemEmbedViewModel as ImageItemEmbedViewModel
    }

    /**
     * When a BitmapSubsetDrawable is already shown, only its bitmap is swapped, so matrix and zoom
     * stay as they are. Otherwise it calls the base setImageDrawable directly, which skips the
     * zoom reset and refit that this class's own setImageDrawable override performs.
     */
    fun updateImageDrawable(drawable: Drawable) {
        val currentInstanceIsComical = this.drawable is BitmapSubsetDrawable
        when {
            drawable is BitmapDrawable && currentInstanceIsComical -> {
                updateBitmapSubsetDrawableBitmap(drawable.bitmap)
            }

            drawable is BitmapSubsetDrawable && currentInstanceIsComical -> {
                updateBitmapSubsetDrawableBitmap(drawable.bitmap)
            }

            else -> {
                super.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Does nothing unless the current drawable is a BitmapSubsetDrawable; invalidate redraws with
     * the new bitmap without touching the matrix.
     */
    private fun updateBitmapSubsetDrawableBitmap(bitmap: Bitmap?) {
        val currentDrawable = this.drawable
        val subsetDrawable =
            if (currentDrawable is BitmapSubsetDrawable) currentDrawable else null
        if (subsetDrawable != null) {
            subsetDrawable.bitmap = bitmap
            invalidate()
        }
    }

    /**
     * Clears the stored target and also any request Glide holds for this view itself.
     */
    fun cancelPreloadRequest() {
        loadTask?.let { Glide.with(context).clear(it) }
        loadTask = null
        Glide.with(context).clear(this)
    }

    fun cancelReloadRequest() {
        reloadTask?.let { Glide.with(context).clear(it) }
        reloadTask = null
        Glide.with(context).clear(this)
    }

    /**
     * Content counts as available as soon as any drawable is set, even before its tiles are
     * decoded.
     */
    override fun isContentAvailable(): Boolean {
        return drawable != null
    }

    /**
     * Stores the listener instead of registering it; PrivateOnTouchListener forwards events to it
     * after its own handling.
     */
    override fun setOnTouchListener(l: OnTouchListener) {
        userTouchListener = l
    }

    /**
     * Every image setter clears imageRenderedAtLeastOnce, so the next fitImageToView rebuilds the
     * matrix from the view model's stored scale and translation.
     */
    override fun setImageResource(resId: Int) {
        imageRenderedAtLeastOnce = false
        super.setImageResource(resId)
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }

    override fun onWindowSystemUiVisibilityChanged(visibility: Int) {
        super.onWindowSystemUiVisibilityChanged(visibility)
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

    /**
     * Unlike the other setters, the flag is cleared after the base call rather than before it.
     */
    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        imageRenderedAtLeastOnce = false
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }

    /**
     * Same reset and refit as the image setters, without saving previous image values.
     */
    override fun resetZoom() {
        resetToMinZoom()
        fitImageToView()
    }

    /**
     * Cancels the running coroutines of this view
     */
    fun onRecycle() {
        // Only cancels the job; coroutineJob stays set, so initCoroutineScope later sees it
        // cancelled and creates a new scope.
        coroutineJob?.cancel()
    }

    /**
     * With no drawable or a zero intrinsic size the base measurement stands. Otherwise width
     * follows setViewSize and height comes from the subclass's measureViewHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mDrawable = drawable
        if (mDrawable == null || mDrawable.intrinsicWidth == 0 || mDrawable.intrinsicHeight == 0) {
            return
        }
        val drawableWidth = mDrawable.intrinsicWidth
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        viewWidth = setViewSize(MeasureSpec.getMode(widthMeasureSpec), widthSize, drawableWidth)
        viewHeight = measureViewHeight(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
        // Refits after every measure because viewWidth and viewHeight feed the fit.
        fitImageToView()
    }

    /**
     * Fit image to view
     */
    fun fitImageToView() {
        // Needs a drawable with a nonzero size and a view model, and returns silently without
        // them.
        val drawable = drawable
        if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            return
        }
        val viewModel = viewModel ?: return

        // With minScale 1 and maxScale 4 these give 0.75, 0 and 6.
        reachMinScale = getMinScale() * REACHED_MIN_MULTIPLIER
        superMinScale = getMinScale() * SUPER_MIN_MULTIPLIER
        superMaxScale = getMaxScale() * SUPER_MAX_MULTIPLIER
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        // Base scales fit the drawable to the readable width and the view model's measured height,
        // e.g. a 1000x2000 drawable with width 500 and height 800 gives 0.5 and 0.4.
        val widthScale = viewModel.imageItemReadableWidth / drawableWidth.toFloat()
        val heightScale = viewModel.measureHeight / drawableHeight.toFloat()
        var scaleX = widthScale
        var scaleY = heightScale
        val scaleType = imageScaleType
        // Continuing the example, FIT_CENTER uses min(0.5, 0.4) = 0.4 on both axes and CENTER_CROP
        // uses 0.5; a scale type not listed here throws.
        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                scaleY = 1f
                scaleX = scaleY
            }

            ImageView.ScaleType.CENTER_CROP -> {
                scaleY = max(scaleX, scaleY)
                scaleX = scaleY
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                scaleY = min(1f, min(scaleX, scaleY))
                scaleX = scaleY
            }

            ImageView.ScaleType.FIT_CENTER -> {
                scaleY = min(scaleX, scaleY)
                scaleX = scaleY
            }

            // FIT_END scales both axes by the height ratio and FIT_START by the width ratio;
            // neither aligns the image here.
            ImageView.ScaleType.FIT_END -> {
                scaleX = scaleY
            }

            ImageView.ScaleType.FIT_START -> {
                scaleY = scaleX
            }

            ImageView.ScaleType.FIT_XY -> {
                // keep both scales
            }

            else -> {
                throw UnsupportedOperationException("TouchImageView does not support $imageScaleType")
            }
        }

        // Before the first measure viewWidth is 0, so the readable width is used.
        if (viewWidth == 0) {
            viewWidth = viewModel.imageItemReadableWidth
        }

        val scaledDrawableWidth = scaleX * drawableWidth
        val scaleDrawableHeight = scaleY * drawableHeight

        // The view size cancels out, so matchViewWidth and matchViewHeight equal the scaled
        // drawable size, e.g. 0.5 * 1000 = 500.
        val realSideSpaceX: Float = viewWidth - scaledDrawableWidth
        val realSideSpaceY: Float = viewHeight - scaleDrawableHeight

        matchViewWidth = viewWidth - realSideSpaceX
        matchViewHeight = viewHeight - realSideSpaceY

        contentWidth = matchViewWidth
        // This reduces to scaleY times the drawable height minus the safe area's top and bottom,
        // e.g. 0.5 * (2000 - 100 - 100) = 900.
        contentHeight = viewHeight - (viewHeight - scaleY * (drawableHeight - viewModel.safeArea.top - viewModel.safeArea.bottom))

        // On the first fit of an unzoomed image, or when the view model holds a different scale,
        // the matrix is rebuilt from the stored scale and translation. Otherwise the base class
        // fits the existing zoomed matrix, and the callback copies the resulting translation back
        // into the view model.
        if ((!isZoomed && !imageRenderedAtLeastOnce) || viewModel.currentScale != currentZoom) {
            // set default scale at first load
            updateCurrentZoom(viewModel.currentScale)
            // Matrix scale is the fit scale times the zoom, e.g. 500 / 1000 * 2 = 1.0 at zoom 2.
            val newScaleX = matchViewWidth / drawableWidth * currentZoom
            val newScaleY = matchViewHeight / drawableHeight * currentZoom
            currentMatrix.getValues(matrixValues)
            matrixValues[Matrix.MSCALE_X] = newScaleX
            matrixValues[Matrix.MSCALE_Y] = newScaleY
            // A missing stored translation places the image at the origin.
            setTranslateX(matrixValues, viewModel.translateX ?: 0f)
            setTranslateY(matrixValues, viewModel.translateY ?: 0f)
            currentMatrix.setValues(matrixValues)
        } else {
            fitZoomedBitmapToView(
                drawableWidth,
                drawableHeight,
                Runnable {
                    currentMatrix.getValues(matrixValues)
                    viewModel.translateX = matrixValues[Matrix.MTRANS_X]
                    viewModel.translateY = matrixValues[Matrix.MTRANS_Y]
                }
            )
        }
        // Skipped while animatedToTopLeft runs, because it sets disableAutoFixTranslate for the
        // length of the animation.
        if (!disableAutoFixTranslate) {
            fixTrans()
        }
        // Pushes the matrix to the ImageView so the next draw uses it.
        imageMatrix = currentMatrix
    }

    /**
     * Called with scroll deltas: they are subtracted from the translation, so a positive dx moves
     * the image left.
     */
    override fun onMove(dx: Float, dy: Float) {
        currentMatrix.getValues(matrixValues)

        val newTransX = matrixValues[Matrix.MTRANS_X] - dx
        val newTransY = matrixValues[Matrix.MTRANS_Y] - dy
        setTranslateX(matrixValues, newTransX)
        setTranslateY(matrixValues, newTransY)

        // The view model never stores a positive translation; an offset past the origin is saved
        // as 0, while the matrix keeps the raw value.
        viewModel?.translateX = if (matrixValues[Matrix.MTRANS_X] > 0) 0f else matrixValues[Matrix.MTRANS_X]
        viewModel?.translateY = if (matrixValues[Matrix.MTRANS_Y] > 0) 0f else matrixValues[Matrix.MTRANS_Y]
        currentMatrix.setValues(matrixValues)
        imageMatrix = currentMatrix
    }

    /**
     * AT_MOST caps the drawable width at the spec size, e.g. 1200 within 1080 gives 1080;
     * UNSPECIFIED uses the drawable width as is.
     */
    protected fun setViewSize(mode: Int, size: Int, drawableWidth: Int): Int {
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> min(drawableWidth, size)
            MeasureSpec.UNSPECIFIED -> drawableWidth
            else -> size
        }
    }

    /**
     * Ignores the size arguments and returns the raw entry at that index, as last read into
     * matrixValues.
     */
    override fun translateOffsetValue(axis: Int, imageSize: Float, viewSize: Int): Float {
        return matrixValues[axis].toFloat()
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        val viewModel = this.viewModel ?: return false
        if (viewModel.blockScrollHorizontal) return false
        // E.g. readable width 1000, measured width 2000 and view-model scale 2 give 1000 / (2000 /
        // 2) = 1, so at zoom 1 or below horizontal scrolling is refused.
        val zoomLimit =
            viewModel.imageItemReadableWidth / (viewModel.measureWidth / viewModel.currentScale)
        if (currentZoom <= zoomLimit) return false
        currentMatrix.getValues(matrixValues)
        val x = matrixValues[Matrix.MTRANS_X]
        val drawableRect = BitmapUtils.getBitmapPositionInsideImageView(this)
        // At a translation of exactly 0, positive directions are refused; when the image's right
        // edge is within 1 px of the view's right edge, negative directions are refused.
        return (0.0f != x || direction <= 0) && (abs(x + drawableRect.right - viewWidth) >= 1f || direction >= 0)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        val viewModel = this.viewModel ?: return false
        if (viewModel.blockScrollVertical) return false
        currentMatrix.getValues(matrixValues)
        val y = matrixValues[Matrix.MTRANS_Y]
        // Below zoom 1, vertical scrolling is always refused.
        if (currentZoom < 1f) return false
        // At translation 0 a positive direction is refused; when translation plus the bitmap's
        // bottom equals the view height exactly, a negative direction is refused. This compares
        // exactly, with no one-pixel tolerance.
        return if (0.0f == y && direction > 0) false else y + BitmapUtils.getBitmapPositionInsideImageView(
            this
        ).bottom != viewHeight.toFloat() || direction >= 0
    }

    /**
     * The defaults 1 and 4 apply only while no view model is set.
     */
    override fun getMinScale(): Float {
        return viewModel?.minScale ?: 1f
    }

    override fun getMaxScale(): Float {
        return viewModel?.maxScale ?: 4f
    }

    /**
     * After a scale step the matrix is pushed to the view; only vertical views run fixTrans here.
     */
    override fun postScaleImage() {
        imageMatrix = currentMatrix
        if (this is VerticalTouchImageView) {
            fixTrans()
        }
    }

    /**
     * Reads matrixValues as last filled, not the matrix itself.
     */
    override fun defaultTransformCoordinator(): PointF {
        return PointF(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y])
    }

    fun bitmapLocationOnScreen(): Rect {
        // Starts from the view's global visible rect. With a drawable and non-NaN scales it is
        // replaced by the drawn image bounds in view coordinates, e.g. a 1000x2000 drawable at
        // scale 0.5 translated to (-20, 40) gives (-20, 40, 480, 1040). Only the view's vertical
        // offset is then added; the horizontal offset is not.
        var result = Rect()
        val offset = Point()
        this.getGlobalVisibleRect(result, offset)
        val d = drawable
        if (d != null) {
            val f = FloatArray(9)
            imageMatrix.getValues(f)

            val scaleX = f[Matrix.MSCALE_X]
            val scaleY = f[Matrix.MSCALE_Y]

            if (!scaleX.isNaN() && !scaleY.isNaN()) {
                val origW = d.intrinsicWidth
                val origH = d.intrinsicHeight

                val actW = (origW * scaleX).roundToInt()
                val actH = (origH * scaleY).roundToInt()
                val top = f[Matrix.MTRANS_Y].toInt()
                val left = f[Matrix.MTRANS_X].toInt()
                result = Rect(left, top, left + actW, top + actH)
            }
        }
        result.top = result.top + offset.y
        result.bottom = result.bottom + offset.y
        return result
    }

    override fun isLargerThanOrEqualsMinScale(): Boolean {
        return currentZoom >= getMinScale()
    }

    override fun onScaleBegin(detector: ScaleGestureDetector?, arr: FloatArray): Boolean {
        val viewModel = this.viewModel ?: return false
        // arr carries the focus ratios from here to onScale and onScaleEnd, so it needs at least
        // two slots.
        if (arr.size < 2) return false
        valueAnimator?.let {
            if (it.isRunning) return false
        }
        state = State.ZOOM
        // Entering ZOOM also makes PrivateOnTouchListener skip its drag handling until the state
        // changes.
        userPinchBeginScaleValue = currentZoomScale()

        // Focus stored as a fraction of the measured size, e.g. (540, 960) on 1080x1920 gives 0.5
        // and 0.5.
        detector?.let {
            arr[0] = getScaleGestureFocusX(it) / viewModel.measureWidth
            arr[1] = getScaleGestureFocusY(it) / viewModel.measureHeight
        }
        return true
    }

    /**
     * Scales by the detector's factor around the raw focus X but the subclass's focus Y. The zoom
     * handler then gets the Y ratio saved in onScaleBegin together with the new X translation and
     * zoom.
     */
    override fun onScale(detector: ScaleGestureDetector?, arr: FloatArray) {
        if (detector == null) return
        val gestureFocusY = getScaleGestureFocusY(detector)
        scaleImage(
            detector.scaleFactor.toDouble(),
            detector.focusX,
            gestureFocusY,
            true
        )
        touchImageViewListener?.onMove()

        // A local array, so matrixValues keeps whatever it held.
        val matrixX = FloatArray(9)
        currentMatrix.getValues(matrixX)
        zoomHandler?.onScaleChanged(arr[1], matrixX[Matrix.MTRANS_X], currentZoom)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?, arr: FloatArray) {
        if (detector == null) return
        val animationVariables = AnimationVariables()
        animationVariables.duration =
            resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        // Settles the pinch: above max scale it animates back to max around the pinch focus, below
        // min it animates to min using the ratios from onScaleBegin, otherwise bouncingToCenter
        // closes any edge gap. Only the last branch reports the current zoom and ends the pinch
        // immediately.
        when {
            currentZoom > getMaxScale() -> {
                // shrink to maxscale
                currentMatrix.getValues(matrixValues)
                // Focus as a fraction of the zoomed image, e.g. focus 600 with translation -200 on
                // a 1600-wide image gives 0.5.
                animationVariables.ratioX =
                    (detector.focusX - matrixValues[Matrix.MTRANS_X]) / imageWidth
                // Horizontal views measure focus Y from the image's top; other views use the
                // subclass's focus Y without subtracting the translation.
                if (this is HorizontalTouchImageView) {
                    animationVariables.ratioY =
                        (detector.focusY - matrixValues[Matrix.MTRANS_Y]) / imageHeight
                } else {
                    val arr = intArrayOf(0, 0)
                    this.getLocationOnScreen(arr)
                    animationVariables.ratioY = getScaleGestureFocusY(detector) / imageHeight
                }
                animationVariables.targetZoom = getMaxScale()
                handleDoubleTapZoom(animationVariables)
                touchImageViewListener?.onPinch(
                    userPinchBeginScaleValue, animationVariables.targetZoom
                )
            }

            currentZoom < getMinScale() -> {
                // shrink to minScale
                animationVariables.ratioX = arr[0]
                animationVariables.ratioY = arr[1]
                animationVariables.targetZoom = getMinScale()
                handleDoubleTapZoom(animationVariables)
                touchImageViewListener?.onPinch(userPinchBeginScaleValue, getMinScale())
                touchImageViewListener?.onUserScaleToMin()
            }

            bouncingToCenter(animationVariables) -> {
                // Bouncing to center
                touchImageViewListener?.onPinch(
                    userPinchBeginScaleValue,
                    animationVariables.targetZoom
                )
            }

            else -> {
                // Zoom to Normal
                touchImageViewListener?.onPinch(userPinchBeginScaleValue, currentZoomScale())
                zoomHandler?.onScaleFinished()
                state = State.NONE
            }
        }
    }

    /**
     * User was swipe / scroll image to the edge of the screen
     * We need to move its to the center
     * @return true if we are bouncing
     */
    private fun bouncingToCenter(animationVariables: AnimationVariables): Boolean {
        // The matrix is read into a local array, leaving matrixValues untouched.
        val matrixX = FloatArray(9)
        currentMatrix.getValues(matrixX)
        val width = imageWidth
        val height = imageHeight
        val transX = matrixX[Matrix.MTRANS_X]
        val transY = matrixX[Matrix.MTRANS_Y]
        // Gap between the image's right edge and the view's right edge; positive means empty space
        // on the right, e.g. view 1080, translation -500 and width 1400 give 180.
        var fixTransX = viewWidth - (transX + width)
        var fixTransY = viewHeight - (transY + height)

        val cx = transX + width / 2F
        val cy = transY + height / 2F
        val endCenterX: Float
        val endCenterY: Float
        val startCenterX: Float = cx
        val startCenterY: Float = cy

        // An image no wider than the view is centred. Otherwise a left gap moves the centre left
        // by transX and a right gap moves it right by the gap, e.g. the 180 above moves the centre
        // from 200 to 380.
        endCenterX = when {
            width <= viewWidth -> (viewWidth / 2).toFloat()
            transX > 0 -> cx - transX
            fixTransX > 0 -> cx + fixTransX
            else -> cx
        }
        endCenterY = when {
            height <= viewHeight -> (viewHeight / 2).toFloat()
            transY > 0 -> cy - transY
            fixTransY > 0 -> cy + fixTransY
            else -> cy
        }
        // Zoom is kept; only the centre moves.
        animationVariables.targetZoom = currentZoom
        animationVariables.startCenter = PointF(startCenterX, startCenterY)
        animationVariables.endCenter = PointF(endCenterX, endCenterY)
        // The animation starts in every case, even from a centre to the same centre; the return
        // value only tells onScaleEnd which callback to send.
        animatedToCenter(animationVariables)
        return transX > 0F || fixTransX > 0F || transY > 0F || fixTransY > 0F
    }

    fun doDoubleTap(e: MotionEvent): Boolean {
        val viewModel = this.viewModel ?: return false
        // Runs only when no drag, fling or zoom is in progress.
        if (state == State.NONE) {
            val arr = intArrayOf(0, 0)
            this.getLocationOnScreen(arr)
            val animationVariables = AnimationVariables()
            // The next target scale is chosen by the view model, so repeated double taps cycle
            // through whatever steps it defines.
            animationVariables.targetZoom = viewModel.nextScaleTargetScale()
            // Horizontal views zoom around the tap as a fraction of the measured size, measured
            // from the bitmap's on-screen top left, or around the middle when the tap misses the
            // bitmap.
            if (this is HorizontalTouchImageView) {
                // calculate ratio provided locations of device
                val dx = e.x - arr[0]
                val dy = e.y - arr[1]
                val onBitmap = this.bitmapLocationOnScreen().contains(dx.toInt(), dy.toInt())
                if (onBitmap) {
                    animationVariables.ratioX =
                        (dx - this.bitmapLocationOnScreen().left) / viewModel.measureWidth
                    animationVariables.ratioY =
                        (dy - this.bitmapLocationOnScreen().top) / viewModel.measureHeight
                } else {
                    animationVariables.ratioX = 0.5f
                    animationVariables.ratioY = 0.5f
                }
            } else {
                // Other views use the view's own x and y position over the measured size, not the
                // tap point.
                animationVariables.ratioX = this.x / viewModel.measureWidth
                animationVariables.ratioY = this.y / viewModel.measureHeight
            }
            // Makes handleDoubleTapZoom ignore the tap while a zoom animation is already running.
            animationVariables.shouldCheckAnimator = true
            animationVariables.duration =
                resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            handleDoubleTapZoom(animationVariables)

            // Notifies only when the target equals the view model's min scale exactly.
            if (animationVariables.targetZoom == viewModel.minScale) touchImageViewListener?.onUserScaleToMin()
            return true
        }
        return false
    }

    fun zoomToMinScale(playAnimation: Boolean = true) {
        val viewModel = this.viewModel ?: return
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        val animationVariables = AnimationVariables()
        // Because the target is the min scale, handleDoubleTapZoom always ends in
        // animatedToTopLeft, which honours playAnimation; with false the matrix jumps straight to
        // the end state.
        animationVariables.targetZoom = viewModel.minScale

        if (this is HorizontalTouchImageView) {
            animationVariables.ratioX = 0.5f
            animationVariables.ratioY = 0.5f
        } else {
            animationVariables.ratioX = this.x / viewModel.measureWidth
            animationVariables.ratioY = this.y / viewModel.measureHeight
        }
        animationVariables.shouldCheckAnimator = true
        animationVariables.duration =
            resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animationVariables.playAnimation = playAnimation
        handleDoubleTapZoom(animationVariables)
    }

    fun zoomDoublePage() {
        val viewModel = this.viewModel ?: return
        val location = IntArray(2)
        this.getLocationOnScreen(location)

        val screenSize = MiscUtils.getScreenSize(context)

        var divideHalfPointX = 0f
        val divideHalfPointY: Float = (screenSize.height / 2).toFloat()

        // The anchor is the leading edge at mid-screen height: x 0 for left-to-right reading, the
        // full screen width otherwise.
        if (viewModel.viewerInfo.isLTR) {
            divideHalfPointX = 0f
        } else {
            divideHalfPointX = (screenSize.width).toFloat()
        }

        val animationVariables = AnimationVariables()
        // Toggles between 1 and 2; any zoom other than exactly 1 goes back to 1.
        animationVariables.targetZoom = if (currentZoom == 1F) 2F else 1F

        // E.g. right-to-left on a 1080x1920 screen, with the bitmap at (0, 0) and measured
        // 1080x1920, gives ratios 1 and 0.5.
        if (this is HorizontalTouchImageView) {
            val dx = divideHalfPointX
            val dy = divideHalfPointY
            val bitmapRect = this.bitmapLocationOnScreen()
            bitmapRect.contains(dx.toInt(), dy.toInt())

            animationVariables.ratioX =
                (dx - bitmapRect.left) / viewModel.measureWidth
            animationVariables.ratioY =
                (dy - bitmapRect.top) / viewModel.measureHeight
        } else {
            animationVariables.ratioX = divideHalfPointX / viewModel.measureWidth
            animationVariables.ratioY = divideHalfPointY / viewModel.measureHeight
        }

        animationVariables.shouldCheckAnimator = true
        animationVariables.duration =
            resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        handleDoubleTapZoom(animationVariables)
    }

    /**
     * Returns the factor that takes the matrix from the live zoom to the interpolated zoom at t.
     * E.g. start 1, end 2, t 0.5 and a live zoom of 1.2 give 1.5 / 1.2 = 1.25. Callers multiply
     * the matrix scale by it and then set the live zoom, so the next frame divides by the new
     * value.
     */
    private fun calculateDeltaScale(t: Float, start: Float, end: Float): Float {
        val endScale = start + t * (end - start)
        return (endScale.toDouble() / currentZoom).toFloat()
    }

    open fun bouncingToPrimaryZoomScale(animationVariables: AnimationVariables) {
        val viewModel = this.viewModel ?: return
        // Centres the safe-area content horizontally and vertically at the target zoom. E.g. view
        // width 1000, zoom 2, raw width 1000 and safe left and right of 50 give width 2000, factor
        // 2, on-screen width 1800, spaceX -800 and translateX -400 - 100 = -500.
        val destinationScale1 = viewWidth * animationVariables.targetZoom
        val widthScale1 = destinationScale1 / viewModel.rawWidth
        val widthOnScreen1 =
            destinationScale1 - viewModel.safeArea.left * widthScale1 - viewModel.safeArea.right * widthScale1
        val spaceX = viewWidth - widthOnScreen1

        // Subtracting the scaled safe left places the content's left edge, not the raw image's
        // edge, at half the spare space.
        val translateX = spaceX / 2F - widthScale1 * viewModel.safeArea.left
        // Height uses the same scale per raw pixel as width, then drops the scaled safe top and
        // bottom.
        var heightOnScreen1 =
            viewModel.rawHeight * (viewWidth.toFloat() / viewModel.rawWidth) * animationVariables.targetZoom
        heightOnScreen1 =
            heightOnScreen1 - viewModel.safeArea.top * widthScale1 - viewModel.safeArea.bottom * widthScale1
        val spaceY = (viewHeight - heightOnScreen1) / 2
        val translateY =
            spaceY - widthScale1 * viewModel.safeArea.top

        animationVariables.topLeft = PointF(translateX, translateY)
        animatedToTopLeft(animationVariables)
    }

    open fun bouncingToMinScale(animationVariables: AnimationVariables) {
        val viewModel = this.viewModel ?: return
        val startScale =
            viewWidth.toFloat() / viewModel.rawWidth
        // Vertically the top of the safe area is pinned to the view top, e.g. safe top 100, zoom 1
        // and view width 1000 over raw width 2000 give -50.
        val translateY =
            -viewModel.safeArea.top * animationVariables.targetZoom * startScale

        val destinationScale1 = viewWidth * animationVariables.targetZoom
        val widthScale1 = destinationScale1 / viewModel.rawWidth
        val widthOnScreen1 =
            destinationScale1 - viewModel.safeArea.left * widthScale1 - viewModel.safeArea.right * widthScale1
        val spaceX = viewWidth - widthOnScreen1

        // Same horizontal centring as bouncingToPrimaryZoomScale; topY holds the X translation.
        val topY = spaceX / 2 - widthScale1 * viewModel.safeArea.left

        animationVariables.topLeft = PointF(topY, translateY)
        animatedToTopLeft(animationVariables)
    }

    private fun calculateTargetCenterThenZoomWithAnimation(animationVariables: AnimationVariables) {
        val matrixX = FloatArray(9)
        currentMatrix.getValues(matrixX)
        val width = imageWidth
        val height = imageHeight

        val plusScale = animationVariables.targetZoom
        val plusWidth = matchViewWidth * plusScale
        val plusHeight = matchViewHeight * plusScale

        val plusCenter = PointF(width / 2F, height / 2F)
        val minusCenter = PointF(plusWidth / 2F, plusHeight / 2F)

        // Start centre is the current image centre in view coordinates.
        val startX = matrixX[Matrix.MTRANS_X] + plusCenter.x
        val startY = matrixX[Matrix.MTRANS_Y] + plusCenter.y

        // Puts the point at (ratioX, ratioY) of the target-size image under the view centre. E.g.
        // view 1000x1000, zoom 2 and ratios 0.9, 0.5 give target 2000x2000, point (1800, 1000) and
        // end centre (-300, 500) before clamping.
        val first = PointF(plusWidth * animationVariables.ratioX, plusHeight * animationVariables.ratioY)
        val second = PointF(viewWidth / 2F, viewHeight / 2F)

        val diffCenter = PointF((second.x - first.x), (second.y - first.y))

        var endX = diffCenter.x + minusCenter.x
        var endY = diffCenter.y + minusCenter.y

        // An axis smaller than the view is centred; otherwise a gap at either edge is closed by
        // shifting the centre.
        if (plusHeight < viewHeight) {
            endY = (viewHeight / 2).toFloat()
        } else {
            // currentImageWidth holds half the target height here.
            val currentImageWidth = plusHeight / 2F
            val spaceTop = endY - currentImageWidth // > 0

            val spaceBottom = viewHeight - (currentImageWidth + endY) // > 0

            if (spaceTop > 0) {
                endY -= spaceTop
            } else if (spaceBottom > 0) {
                endY += spaceBottom
            }
        }

        // In the example, spaceRight = 1000 - (1000 - 300) = 300, so endX becomes 0 and the
        // image's right edge meets the view's right edge.
        if (plusWidth < viewWidth) {
            endX = (viewWidth / 2).toFloat()
        } else {
            val currentImageWidth = plusWidth / 2F
            val spaceLeft = endX - currentImageWidth // > 0

            val spaceRight = viewWidth - (currentImageWidth + endX) // > 0

            if (spaceLeft > 0) {
                endX -= spaceLeft
            } else if (spaceRight > 0) {
                endX += spaceRight
            }
        }
        animationVariables.endCenter = PointF(endX, endY)
        animationVariables.startCenter = PointF(startX, startY)
        animatedToCenter(animationVariables)
    }

    protected fun animatedToTopLeft(animationVariables: AnimationVariables) {
        val topLeft = animationVariables.topLeft ?: return
        val currentZoom = currentZoom
        val targetZoom = animationVariables.targetZoom

        val currentMinScale = getMinScale()

        val deltaScale = targetZoom - currentZoom
        // Zoom changes of 0.0001 or less count as none, and then the zoom handler is not told
        // about scale changes.
        val isSameZoom = abs(deltaScale) <= 0.0001

        val startValues = FloatArray(9)
        currentMatrix.getValues(startValues)

        // Offset and start translation are captured once, before startValues is reused as the
        // per-frame buffer.
        val startLeft = topLeft.x - startValues[Matrix.MTRANS_X]
        val startTop = topLeft.y - startValues[Matrix.MTRANS_Y]
        val currentTranslateX = startValues[Matrix.MTRANS_X]
        val currentTranslateY = startValues[Matrix.MTRANS_Y]

        // The immediate path neither calls onScaleFinished nor refreshes tiles; only the animated
        // path does both at its end.
        if (!animationVariables.playAnimation) {
            // not play animation just update via delta scale and origin
            val deltaScaleAnimationValue = calculateDeltaScale(1f, currentZoom, targetZoom)
            val currentValues = startValues
            currentMatrix.getValues(currentValues)
            updateCurrentZoom(currentZoom + (targetZoom - currentZoom))
            val imageHeight = currentZoom * matchViewHeight

            // Set translate
            setTranslateX(currentValues, currentTranslateX + startLeft)
            setTranslateY(currentValues, currentTranslateY + startTop)
            currentValues[Matrix.MSCALE_X] *= deltaScaleAnimationValue
            currentValues[Matrix.MSCALE_Y] *= deltaScaleAnimationValue
            currentMatrix.setValues(currentValues)
            viewModel?.translateX = currentValues[Matrix.MTRANS_X]
            viewModel?.translateY = currentValues[Matrix.MTRANS_Y]

            imageMatrix = currentMatrix
            // The handler hears about the change only at or above min scale, or while the zoomed
            // image is taller than the view.
            if (!isSameZoom && zoomHandler != null) {
                // is scaling
                // is zoomed in / out
                // is allow over min scale, OR translateY > 0
                if (currentZoom >= currentMinScale || imageHeight > viewHeight) {
                    zoomHandler?.onScaleChanged(animationVariables.ratioY, currentValues[Matrix.MTRANS_X], currentZoom)
                }
            }
        } else {
            // DecelerateInterpolator with factor 0.9 eases out slightly less sharply than its
            // default factor of 1.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = animationVariables.duration
            animator.interpolator = DecelerateInterpolator(0.9f)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    valueAnimator = animator
                    state = State.ANIMATE_ZOOM
                    // Keeps fitImageToView from running fixTrans mid-animation; cleared again in
                    // onAnimationEnd.
                    disableAutoFixTranslate = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    valueAnimator = null
                    zoomHandler?.onScaleFinished()
                    state = State.NONE
                    // Tiles are refreshed once, when the animation ends, rather than on every
                    // frame.
                    refreshTiles()
                    disableAutoFixTranslate = false
                }
            })
            animator.addUpdateListener { animation: ValueAnimator ->
                val t = animation.animatedFraction
                val deltaScaleAnimationValue = calculateDeltaScale(t, currentZoom, targetZoom)
                val currentValues = startValues
                currentMatrix.getValues(currentValues)
                updateCurrentZoom(currentZoom + t * (targetZoom - currentZoom))

                val imageHeight = currentZoom * matchViewHeight

                // Set translate
                setTranslateX(currentValues, currentTranslateX + t * startLeft)
                setTranslateY(currentValues, currentTranslateY + t * startTop)
                currentValues[Matrix.MSCALE_X] *= deltaScaleAnimationValue
                currentValues[Matrix.MSCALE_Y] *= deltaScaleAnimationValue
                currentMatrix.setValues(currentValues)
                viewModel?.translateX = currentValues[Matrix.MTRANS_X]
                viewModel?.translateY = currentValues[Matrix.MTRANS_Y]

                imageMatrix = currentMatrix
                if (!isSameZoom && zoomHandler != null) {
                    // is scaling
                    // is zoomed in / out
                    // is allow over min scale, OR translateY > 0
                    if (currentZoom >= currentMinScale || imageHeight > viewHeight) {
                        zoomHandler?.onScaleChanged(animationVariables.ratioY, currentValues[Matrix.MTRANS_X], currentZoom)
                    }
                }
            }
            animator.start()
        }
    }

    /**
     * Translation each frame is the interpolated centre minus half the current image size, e.g.
     * centre 500 at zoom 1.5 with matchViewWidth 1000 gives -250.
     */
    private fun animatedToCenter(animationVariables: AnimationVariables) {
        val targetZoom = animationVariables.targetZoom
        val currentZoom = currentZoom
        val currentMinScale = getMinScale()
        val deltaScale = targetZoom - currentZoom
        val isSameZoom = abs(deltaScale) <= 0.0001
        val startValues = FloatArray(9)
        currentMatrix.getValues(startValues)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = animationVariables.duration
        animator.interpolator = DecelerateInterpolator()
        // Unlike animatedToTopLeft, this leaves disableAutoFixTranslate alone.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                valueAnimator = animator
                state = State.ANIMATE_ZOOM
            }

            override fun onAnimationEnd(animation: Animator) {
                valueAnimator = null
                zoomHandler?.onScaleFinished()
                state = State.NONE
                refreshTiles()
            }
        })
        // Without both centres it returns before start, so the listener never fires and
        // valueAnimator stays as it was.
        val c0 = animationVariables.startCenter ?: return
        val c1 = animationVariables.endCenter ?: return
        animator.addUpdateListener { animation: ValueAnimator ->
            val t = animation.animatedFraction
            val deltaScaleAnimationValue = calculateDeltaScale(t, currentZoom, targetZoom)
            val currentValues = startValues
            currentMatrix.getValues(currentValues)
            updateCurrentZoom(currentZoom + t * (targetZoom - currentZoom))

            val centerX = c0.x + t * (c1.x - c0.x)
            val centerY = c0.y + t * (c1.y - c0.y)

            // Uses the live zoom just updated, not the start zoom captured above.
            val imageHeight = this.currentZoom * matchViewHeight
            val imageWidth = this.currentZoom * matchViewWidth
            setTranslateX(currentValues, centerX - imageWidth / 2f)
            setTranslateY(currentValues, centerY - imageHeight / 2f)

            currentValues[Matrix.MSCALE_X] *= deltaScaleAnimationValue
            currentValues[Matrix.MSCALE_Y] *= deltaScaleAnimationValue
            currentMatrix.setValues(currentValues)
            viewModel?.translateX = currentValues[Matrix.MTRANS_X]
            viewModel?.translateY = currentValues[Matrix.MTRANS_Y]

            imageMatrix = currentMatrix
            if (!isSameZoom && zoomHandler != null) {
                if (currentZoom >= currentMinScale || imageHeight > viewHeight) {
                    zoomHandler?.onScaleChanged(animationVariables.ratioY, currentValues[Matrix.MTRANS_X], currentZoom)
                }
            }
        }
        animator.start()
    }

    fun isAnimationRunning(): Boolean = valueAnimator?.isRunning ?: false

    private fun handleDoubleTapZoom(animationVariables: AnimationVariables) {
        val valueAnimatorTemp = valueAnimator
        // A running animation blocks the request only when shouldCheckAnimator is set; pinch
        // endings leave it unset.
        if (animationVariables.shouldCheckAnimator && valueAnimatorTemp != null && valueAnimatorTemp.isRunning) return

        val destinationScale = animationVariables.targetZoom
        val primary = viewModel?.primaryZoomScale
        // Floats compare exactly: the primary scale goes to bouncingToPrimaryZoomScale, the min
        // scale to bouncingToMinScale, and any other target is centred on the ratios.
        when {
            primary != null && destinationScale == primary -> bouncingToPrimaryZoomScale(
                animationVariables
            )

            destinationScale == viewModel?.minScale -> bouncingToMinScale(animationVariables)
            else -> {
                calculateTargetCenterThenZoomWithAnimation(animationVariables)
            }
        }
    }

    /**
     * Takes effect at the next initialiseTileMap and refreshTiles.
     */
    fun setMaxTileSize(width: Int, height: Int) {
        this.maxTileWidth = width
        this.maxTileHeight = height
    }

    /**
     * With newImage it drops the decoder under the write lock, clears the size and one-shot flags,
     * cancels the coroutine job and goes back to NORMAL mode. In every case it recycles tile
     * bitmaps and drops the tile map; onTilesInited calls it with false to keep the decoder.
     */
    fun reset(newImage: Boolean) {
        if (newImage) {
            decoderLock.writeLock().lock()
            try {
                decoder?.recycle()
                decoder = null
            } finally {
                decoderLock.writeLock().unlock()
            }
            fullBitmapWidth = 0
            fullBitmapHeight = 0
            readySent = false
            imageLoadedSent = false

            coroutineJob?.let {
                if (!it.isCancelled) it.cancel()
            }
            coroutineJob = null
            coroutineScope = null
            decodeMode = DecodeMode.NORMAL
        }

        tileMap?.let { tileList ->
            for (tile in tileList) {
                tile.bitmap?.recycle()
                tile.bitmap = null
            }
            tileMap = null
        }
    }

    /**
     * Creates a new main thread scope when there is none or the previous job was cancelled
     */
    private fun initCoroutineScope() {
        // A job cancelled by onRecycle or reset is replaced, since a scope with a cancelled job
        // starts no new work.
        if (coroutineJob != null && coroutineJob!!.isCancelled) {
            coroutineJob = null
            coroutineScope = null
        }
        if (coroutineJob == null) {
            coroutineJob = Job()
            // Main dispatcher, so launched blocks resume on the UI thread after each withContext
            // hop.
            coroutineScope = CoroutineScope(Dispatchers.Main + coroutineJob!!)
        }
    }

    /**
     * Builds and initialises a decoder for the view model's file on Dispatchers.Default, then
     * hands it to onTilesInited on the main thread. The render area's size is passed as the image
     * size, and a failure in either step goes to onTileLoadError through the handler.
     */
    fun loadTilingBitmapWithPayload() {
        val viewModel = this.viewModel ?: return
        this.decodeMode = DecodeMode.TILING

        this.initCoroutineScope()
        coroutineScope?.launch(coroutineExceptionHandler()) {
            withContext(Dispatchers.Default) {
                val newDecoder = regionDecoderFactory.make()
                newDecoder.init(context, viewModel.uriFile)
                decoder = newDecoder
            }
            onTilesInited(decoder!!, viewModel.renderArea.width(), viewModel.renderArea.height())
        }
    }

    /**
     * Called by worker task when decoder is ready and image size and EXIF orientation is known.
     */
    @Synchronized
    fun onTilesInited(decoder: ImageRegionDecoder, sWidth: Int, sHeight: Int) {
        // If actual dimensions don't match the declared size, reset everything.
        if (fullBitmapWidth > 0 && fullBitmapHeight > 0 && (fullBitmapWidth != sWidth || fullBitmapHeight != sHeight)) {
            this.reset(false)
        }
        // A mismatched size has reset the old tile map above, so the grid is rebuilt for the new
        // size.
        this.decoder = decoder
        fullBitmapWidth = sWidth
        fullBitmapHeight = sHeight
        checkReady()
        // The grid is built only while the base layer is not ready, which includes the first load
        // when no tile map exists; a map whose whole-image tiles are all loaded is kept.
        if (!checkImageLoaded() && maxTileWidth > 0 && maxTileHeight > 0) {
            this.initialiseBaseLayer(Point(maxTileWidth, maxTileHeight))
        }
        // Goes through this class's setImageDrawable, so zoom is reset and the image refitted
        // around the new TileDrawable.
        this.setImageDrawable(TileDrawable(this@TouchImageView))
        touchImageViewListener?.onResourceReady()
    }

    /**
     * Ready means the size is known and the base layer has loaded; onReady fires once per image.
     */
    fun checkReady(): Boolean {
        val ready = fullBitmapWidth > 0 && fullBitmapHeight > 0 && this.isBaseLayerReady()
        if (!readySent && ready) {
            readySent = true
            touchImageViewListener?.onReady()
        }
        return ready
    }

    private fun checkImageLoaded(): Boolean {
        val imageLoaded = this.isBaseLayerReady()
        if (!imageLoadedSent && imageLoaded) {
            imageLoadedSent = true
            touchImageViewListener?.onImageLoaded()
        }
        return imageLoaded
    }

    /**
     * Initialise the tile map. The 1 main image layer
     * and tiles layer
     */
    @Synchronized
    private fun initialiseBaseLayer(maxTileDimensions: Point) {
        this.initialiseTileMap(maxTileDimensions)
        refreshTiles()
    }

    /**
     * Produce tiles layer by calculating band
     */
    private fun initialiseTileMap(maxTileDimensions: Point) {
        // The first tile spans the whole image at sample size 8, with the whole render area as its
        // source.
        val viewModel = this.viewModel ?: return

        tileMap = ArrayList()
        val baseGrid = Tile()
        baseGrid.sampleSize = DEFAULT_FULL_IMAGE_SAMPLE_SIZE
        baseGrid.bitmapRect = viewModel.renderArea
        baseGrid.rect = Rect(0, 0, fullBitmapWidth, fullBitmapHeight)
        tileMap?.add(baseGrid)

        // Each axis is split into more equal parts until one fits the max tile size, e.g. width
        // 9000 with max 4000 tries 4500, then 3000, giving 3 columns.
        var tilesX = 1
        var tilesY = 1

        var sTileWidth = fullBitmapWidth
        var sTileHeight = fullBitmapHeight

        while (sTileWidth > maxTileDimensions.x) {
            tilesX++
            sTileWidth = fullBitmapWidth / tilesX
        }
        while (sTileHeight > maxTileDimensions.y) {
            tilesY++
            sTileHeight = fullBitmapHeight / tilesY
        }
        for (x in 0 until tilesX) {
            for (y in 0 until tilesY) {
                val tile = Tile()
                // Every grid tile gets the same sample size, recomputed for each tile from the
                // readable width and viewer height.
                tile.sampleSize = this.calculateInSampleSize(
                    viewModel.imageItemReadableWidth, viewModel.viewerInfo.viewerHeight
                )
                val left = x * sTileWidth
                val top = y * sTileHeight
                // bitmapRect is offset by the render area's origin (source coordinates); rect is
                // relative to the image. The last column and row run to the full edge and take the
                // remainder of the integer division.
                tile.bitmapRect = Rect(
                    viewModel.renderArea.left + left,
                    viewModel.renderArea.top + top,
                    viewModel.renderArea.left + if (x == tilesX - 1) fullBitmapWidth else (x + 1) * sTileWidth,
                    viewModel.renderArea.top + if (y == tilesY - 1) fullBitmapHeight else (y + 1) * sTileHeight
                )
                tile.rect = Rect(
                    left,
                    top,
                    if (x == tilesX - 1) fullBitmapWidth else (x + 1) * sTileWidth,
                    if (y == tilesY - 1) fullBitmapHeight else (y + 1) * sTileHeight
                )
                tileMap?.add(tile)
            }
        }
    }

    /**
     * Calculates sample size to maintain aspect ratio based on maximum size of the image.
     */
    private fun calculateInSampleSize(reqWidth: Int, reqHeight: Int): Int {
        // Returns 1 when the image fits both sizes. Otherwise it doubles while half the image,
        // divided by the sample, still reaches both sizes, e.g. 2000x4000 halves against
        // 1000x2000: 1 passes, 2 passes, 4 stops, so 4.
        var sampleSize = 1
        if (fullBitmapHeight > reqHeight || fullBitmapWidth > reqWidth) {
            val heightRatio = fullBitmapHeight / 2
            val widthRatio = fullBitmapWidth / 2
            while (heightRatio / sampleSize >= reqHeight && widthRatio / sampleSize >= reqWidth) {
                sampleSize *= 2
            }
        }
        return sampleSize
    }

    /**
     * Re-runs both one-shot checks and redraws; synchronized like onTilesInited and
     * initialiseBaseLayer.
     */
    @Synchronized
    fun onTileLoaded() {
        this.checkReady()
        this.checkImageLoaded()
        this.invalidate()
    }

    /**
     * Does nothing until the tile map, view model and decoder all exist and the map has at least
     * one tile.
     */
    open fun refreshTiles() {
        val tileMap = this.tileMap ?: return
        val viewModel = this.viewModel ?: return
        val decoder = this.decoder ?: return
        if (tileMap.size == 0) return

        // A view top above 0 is turned into an image row, e.g. top -500 with readable width 1000
        // over image width 2000 (scale 0.5) gives row 1000.
        val realTopInViewExceptBarPosition = this.getTopCoordinate()
        val destinationScale = viewModel.imageItemReadableWidth.toFloat() / fullBitmapWidth
        var topInViewExceptBarPosition = 0 // relative to bitmap

        if (realTopInViewExceptBarPosition < 0) {
            topInViewExceptBarPosition = abs(realTopInViewExceptBarPosition / destinationScale).toInt()
        }

        // The visible rect starts at x 0 and is sized by the max tile size shrunk by zoom, e.g.
        // max 4000, scale 0.5 and zoom 2 give (0, 1000, 2000, 5000).
        visibleRect.set(
            0,
            topInViewExceptBarPosition,
            (maxTileWidth / currentZoom).toInt(),
            (topInViewExceptBarPosition + (maxTileHeight / destinationScale) / currentZoom).toInt()
        )
        for (i in tileMap) {
            val tileRect = i.rect
            val imageRect = i.bitmapRect
            val isVisible = tileRect != null && imageRect != null && Rect.intersects(visibleRect, tileRect)
            if (isVisible) {
                // The loading flag stops a second decode of the same tile while one is in flight.
                if (i.loading || i.bitmap != null) continue
                i.loading = true
                this.initCoroutineScope()
                coroutineScope?.launch(coroutineExceptionHandler()) {
                    refreshTile(i, decoder, imageRect)
                }
            } else {
                // A tile that leaves the visible rect loses its bitmap, so coming back into view
                // decodes it again.
                i.visible = false
                i.bitmap?.recycle()
                i.bitmap = null
            }
        }
    }

    /**
     * Sends any throwable from a launched tile or decoder block to onTileLoadError.
     */
    private fun coroutineExceptionHandler() = CoroutineExceptionHandler { _, throwable ->
        touchImageViewListener?.onTileLoadError(throwable)
    }

    /**
     * Get top Y coordinate of view
     */
    protected abstract fun getTopCoordinate(): Float

    /**
     * Measures the view height for the given measure specs.
     */
    protected abstract fun measureViewHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Int

    /**
     * @return Return `true` if we should refresh image tiles when user just scroll image slightly
     */
    protected abstract fun tilingWhenFling(): Boolean

    /**
     * onScaleBegin uses both focus variants to store ratios, while onScale and onScaleEnd use only
     * the Y variant.
     */
    protected abstract fun getScaleGestureFocusX(detector: ScaleGestureDetector): Float

    protected abstract fun getScaleGestureFocusY(detector: ScaleGestureDetector): Float

    /**
     * Only flings are handled; during a pinch or zoom animation they are consumed without moving
     * the image.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            if (State.ZOOM == state || State.ANIMATE_ZOOM == state) return true
            // If a previous fling is still active, it should be cancelled so that two flings
            // are not run simultaeously.
            fling?.cancelFling()
            // One Fling runnable is reused across flings.
            if (fling == null) {
                fling = Fling()
            }
            fling?.update(velocityX.toInt(), velocityY.toInt())
            fling?.let {
                compatPostOnAnimation(it)
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Update starts an OverScroller fling with bounds from image and view size; run then applies
     * each scroller step as a matrix translation and reposts itself until the scroller finishes.
     */
    protected inner class Fling : Runnable {
        private var scroller: OverScroller? = null
        private var currX = 0
        private var currY = 0

        /**
         * Returns at once if no fling has started; otherwise records the stop position, ends the
         * scroller and refreshes tiles if the subclass asks for it.
         */
        internal fun cancelFling() {
            if (scroller == null) return
            previousScrollY = scroller!!.currY.toFloat()
            state = State.NONE
            scroller!!.forceFinished(true)

            if (tilingWhenFling()) {
                this@TouchImageView.refreshTiles()
            }
        }

        internal fun update(velocityX: Int, velocityY: Int) {
            touchImageViewListener?.onBeginDragging()

            // A new scroller for each fling.
            scroller = OverScroller(context)
            state = State.FLING
            currentMatrix.getValues(matrixValues)
            val startX = matrixValues[Matrix.MTRANS_X].toInt()
            val startY = matrixValues[Matrix.MTRANS_Y].toInt()

            var minX: Int
            var maxX: Int
            var minY: Int
            var maxY: Int
            // A wider image may move from its far edge minus the end spacing up to the start
            // spacing, e.g. view 1080, image 2000 and no spacing give -920 to 0. Otherwise min and
            // max equal the start, so X stays fixed.
            if (imageWidth > viewWidth) {
                minX = (viewWidth - imageWidth).toInt() - endWidthSpacingDistance.toInt()
                maxX = startWidthSpacingDistance.toInt()
            } else {
                maxX = startX
                minX = maxX
            }

            if (imageHeight > viewHeight) {
                minY = (viewHeight - imageHeight).toInt() - bottomHeightSpacingDistance.toInt()
                maxY = topHeightSpacingDistance.toInt()
            } else {
                maxY = startY
                minY = maxY
            }
            scroller?.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY)
            currX = startX
            currY = startY
        }

        /**
         * After the finishing step the scroller is dropped, so any later posted run returns at
         * once.
         */
        override fun run() {
            if (scroller == null) return
            touchImageViewListener?.onMove()
            if (scroller!!.isFinished) {
                previousScrollY = scroller!!.currY.toFloat()

                if (tilingWhenFling()) {
                    this@TouchImageView.refreshTiles()
                }
                scroller = null
                return
            }

            if (scroller!!.computeScrollOffset()) {
                val newX = scroller!!.currX
                val newY = scroller!!.currY

                // Each step moves by the change since the last step; a blocked axis contributes 0
                // and keeps its stored position.
                val translateX = when (viewModel?.blockScrollHorizontal) {
                    true -> 0f
                    else -> {
                        val t = (newX - currX).toFloat()
                        currX = newX
                        t
                    }
                }

                val translateY = when (viewModel?.blockScrollVertical) {
                    true -> 0f
                    else -> {
                        val t = (newY - currY).toFloat()
                        currY = newY
                        t
                    }
                }

                postTranslate(translateX, translateY)
                fixTrans()
                imageMatrix = currentMatrix
                currentMatrix.getValues(matrixValues)
                viewModel?.translateX = matrixValues[Matrix.MTRANS_X]
                viewModel?.translateY = matrixValues[Matrix.MTRANS_Y]
                // Reposting drives the fling frame by frame until the scroller reports it has
                // finished.
                compatPostOnAnimation(this)
                touchImageViewListener?.onDragging(translateX, translateY)
            }
        }
    }

    /**
     * Handles single-finger drags while the state is NONE, DRAG or FLING; in zoom states it only
     * pushes the matrix and forwards the event.
     */
    protected inner class PrivateOnTouchListener : OnTouchListener {
        private val last = PointF()
        private val curr = PointF()
        private var onBeginDragging = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val viewModel = this@TouchImageView.viewModel ?: return false
            // Every event also goes to the gesture detector, which is where flings start.
            gestureDetector?.onTouchEvent(event)
            curr.set(event.x, event.y)
            if (state == State.NONE || state == State.DRAG || state == State.FLING) {

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        last.set(curr)
                        // A new touch stops any fling in progress.
                        fling?.cancelFling()
                        state = State.DRAG
                        onBeginDragging = false
                    }

                    MotionEvent.ACTION_MOVE -> if (state == State.DRAG) {
                        val deltaX = curr.x - last.x
                        val deltaY = curr.y - last.y

                        // A drag begins once a move exceeds 5 px on either axis. Until then each
                        // move returns early without updating last, so the distance is measured
                        // from the down point, and the user listener and matrix push are skipped.
                        if (abs(deltaX) > 5f || abs(deltaY) > 5f) {
                            // Moves of a few pixels don't start a drag
                            if (!onBeginDragging) {
                                onBeginDragging = true
                                touchImageViewListener?.onBeginDragging()
                            }
                        }

                        if (!onBeginDragging) return true

                        val fixTransX = if (viewModel.blockScrollHorizontal) {
                            0f
                        } else {
                            getFixDragTrans(
                                deltaX,
                                viewWidth.toFloat(),
                                imageWidth,
                                startWidthSpacingDistance,
                                endWidthSpacingDistance
                            )
                        }
                        val fixTransY = if (viewModel.blockScrollVertical) {
                            0f
                        } else {
                            getFixDragTrans(
                                deltaY,
                                viewHeight.toFloat(),
                                imageHeight,
                                topHeightSpacingDistance,
                                bottomHeightSpacingDistance
                            )
                        }

                        postTranslate(fixTransX, fixTransY)
                        // The view model gets the translation read before fixTrans runs.
                        currentMatrix.getValues(matrixValues)
                        fixTrans()

                        viewModel.translateX = matrixValues[Matrix.MTRANS_X]
                        viewModel.translateY = matrixValues[Matrix.MTRANS_Y]

                        // Tiles refresh during drags only when the subclass asks for it and the
                        // device level is MEDIUM or HIGH_END.
                        if (this@TouchImageView.tilingWhenFling() && (DeviceInfo.getLevel(context) == DeviceInfo.Level.MEDIUM ||
                                    DeviceInfo.getLevel(context) == DeviceInfo.Level.HIGH_END)
                        ) {
                            this@TouchImageView.refreshTiles()
                        }
                        touchImageViewListener?.onDragging(fixTransX, fixTransY)
                        // Sets last to curr through the PointF set operator.
                        last[curr.x] = curr.y
                    }

                    // Lifting any finger ends the drag; a fling, if any, comes from the gesture
                    // detector.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                        touchImageViewListener?.onMove()

                        state = State.NONE
                    }
                }
            }
            imageMatrix = currentMatrix

            // The user listener sees each event after this listener's own handling; its return
            // value is ignored.
            userTouchListener?.onTouch(v, event)
            touchImageViewListener?.onMove()
            return true // indicate event was handled
        }
    }

    /**
     * Callbacks for image loading and user interaction of this `TouchImageView`.
     */
    open class OnTouchImageViewListener {
        /**
         * Fired by onTilesInited after the tile drawable is installed.
         */
        open fun onResourceReady() {}
        /**
         * onReady and onImageLoaded each fire once per image, from checkReady and
         * checkImageLoaded.
         */
        open fun onReady() {}
        open fun onImageLoaded() {}

        /**
         * This function will be called when the user zooms the image back to the minimum scale.
         */
        open fun onUserScaleToMin() {}

        /**
         * This function will be called after the user perform a pinch zoom.
         *
         * @param beginScale the pinch zoom old scale
         * @param endScale the pinch zoom new scale
         */
        open fun onPinch(beginScale: Float, endScale: Float) {}

        /**
         * Called on every touch event, on each pinch step and on each fling step.
         */
        open fun onMove() {}

        /**
         * This function will be called when the image could not be loaded.
         *
         * @param ex the image decoding exception
         */
        open fun onImageLoadError(ex: Throwable) {}

        /**
         * Sent when a drag passes the 5 px slop and when a fling starts.
         */
        open fun onBeginDragging() {}

        /**
         * Receives the translation applied in that drag or fling step.
         */
        open fun onDragging(deltaX: Float, deltaY: Float) {}

        /**
         * This function will be called when a tile could not be loaded.
         *
         * @param ex the tile decoding exception
         */
        open fun onTileLoadError(ex: Throwable) {}
    }

    /**
     * Carries one zoom request through handleDoubleTapZoom. targetZoom is read on every route; the
     * centres are used by animatedToCenter and topLeft by animatedToTopLeft.
     */
    class AnimationVariables {
        /**
         * Every caller in this class overrides this 400 ms default with the platform's medium
         * animation time.
         */
        var duration: Long = 400
        var shouldCheckAnimator = false
        var playAnimation = true

        var startCenter: PointF? = null
        var endCenter: PointF? = null
        var topLeft: PointF? = null
        var targetZoom = 0f
        var ratioX = 0f
        var ratioY = 0f
    }

    /**
     * NORMAL until loadTilingBitmapWithPayload switches to TILING.
     */
    enum class DecodeMode {
        NORMAL,
        TILING
    }
}
