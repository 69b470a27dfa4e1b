/*
 * Shows one list item as a zoomable overlay: the view stays transparent until
 * activateIsolatedZoomAtFocus copies the item's drawable, raw size and on-screen rectangle into
 * the view model and matrix, so the image starts over the item. While inactive, dispatchTouchEvent
 * forwards touches to the data source's list and watches for a pinch, double tap or horizontal
 * drag on a double page that activates it. While active, drags, pinches and flings move
 * currentMatrix, mirror its translation into the view model and publish it as imageMatrix, and
 * performDismissAnimation returns the image to its item. Tiled decoding runs through
 * loadTilingBitmapWithPayload, onTilesInited and refreshTiles, with decoderLock keeping decoding
 * and decoder replacement apart.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.interaction.ViewerZoomHandler
import com.weldaren.inkr.android.core_viewer.interaction.gesture.ScaleGestureDetector
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.BitmapSubsetDrawable
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.Tile
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.CompatDecoderFactory
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.DecoderFactory
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.ImageRegionDecoder
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.SkiaImageRegionDecoder
import com.weldaren.inkr.reader.presenter.viewer.utils.BitmapUtils
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IsolatedZoomTouchImageView : BaseTouchImageView {

    /**
     * NORMAL is restored by reset(true); TILING is set as soon as loadTilingBitmapWithPayload
     * finds a file in the view model, before the decoder has opened.
     */
    enum class DecodeMode {
        NORMAL,
        TILING
    }

    companion object {
        /**
         * Marks the low-resolution base tile that covers the whole image. isBaseLayerReady looks
         * only at tiles carrying this sample size, so the ready events wait for those tiles alone.
         */
        private const val DEFAULT_FULL_IMAGE_SAMPLE_SIZE = 8

        /**
         * Pixels the finger must travel from initialDragAnyPoint, while the image touches an edge,
         * before a drag may pull the image off that edge. For example, a 120 px drag away from the
         * left edge leaves the image still; a 200 px drag moves it.
         */
        private const val EXPLICIT_DISTANCE_FOR_EXITING = 180f
        /**
         * fitImageToView sets reachMinScale to minScale times this value, so a minimum scale of
         * 0.5 gives 0.375.
         */
        private const val REACHED_MIN_MULTIPLIER = 0.75f
        /**
         * Sets superMaxScale to 1.5 times the max scale. A double tap from the minimum scale also
         * zooms to minScale times this value, so 0.5 becomes 0.75.
         */
        private const val SUPER_MAX_MULTIPLIER = 1.5f
        /**
         * Multiplying by zero makes superMinScale 0 whatever the minimum scale is.
         */
        private const val SUPER_MIN_MULTIPLIER = 0f

        /**
         * Colour the background fades to when isolated mode is entered by a double tap, a
         * double-page drag or a pinch that ends above the minimum scale.
         */
        private const val COLOR_BACKGROUND = Color.BLACK
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Receives ready, move and tile-error callbacks. Every call site uses a safe call, so leaving
     * this null silences them.
     */
    var touchImageViewListener: OnTouchImageViewListener? = null
    /**
     * Held weakly. Once the referent is gone, every dataSource?.get() branch is skipped, so
     * activation, forwarding to the list and list scrolling all stop.
     */
    var dataSource: WeakReference<IsolatedZoomTouchImageViewDataSource>? = null

    /**
     * Uses alpha rather than visibility to show or hide the overlay. Clearing it also clears the
     * drawable, which goes through the overridden setImageDrawable and resets zoom. It then
     * reports didEndIsolatedMode for the current targetItemIndex. Setting it leaves vertical-exit
     * mode.
     */
    var active = false
        set(value) {
            field = value
            alpha = if (value) 1.0f else 0.0f
            if (value == false) {
                setImageDrawable(null)
                dataSource?.get()?.didEndIsolatedMode(targetItemIndex)
            } else {
                doublePageScrollVerticalToExit = false
            }
        }

    /**
     * Stays -1 until activateIsolatedZoomAtFocus asks the data source which item lies under the
     * focus point.
     */
    var targetItemIndex = -1

    /**
     * Last URI passed to setImageURI, kept only so a repeated call with the same string form does
     * nothing.
     */
    private var _uri: Uri? = null

    /**
     * Scope and job shared by the decoder-opening coroutine and every tile coroutine. Cancelling
     * the job from onRecycle or reset(true) stops pending decodes, and initCoroutineScope builds a
     * new pair afterwards.
     */
    private var coroutineScope: CoroutineScope? = null
    private var coroutineJob: Job? = null

    // Double Page Detection
    private var initialDoublePageDraggingPoint: PointF? = null
    /**
     * Direction lock for a drag on a double page at minimum scale. It is null while undecided, set
     * after five move events, and cleared on each UP by resetMotionEventValues.
     */
    private var doublePageScrollingVertically: Boolean? = null

    /**
     * Move events counted since the direction check on a double page started; it is reset to 0
     * once the lock is decided and on each UP.
     */
    private var eventCheckCount = 0

    /**
     * Only isLTR is read. A null viewerInfo counts as right-to-left at every call site, which
     * flips the double-page half chosen and the sign of vertical-to-horizontal panning.
     */
    var viewerInfo: ViewerInfo? = null

    /**
     * True while a pinch that activated isolated mode is still running. onScale then tints the
     * background by zoom, and onScaleEnd fades it to black if the pinch ended above the minimum
     * scale.
     */
    private var isActivating = false

    // Whether the view double page scrolling vertically to exit
    @Volatile
    private var doublePageScrollVerticalToExit = false

    /**
     * Holds the file, raw size, min and max scale, measured size and the translation mirrored
     * after each matrix change. Most methods return early when it is null.
     */
    var viewModel: IsolatedZoomImageViewModel? = null
    /**
     * Set in onAnimationStart and cleared in onAnimationEnd of animatedToCenter.
     * handleDoubleTapZoom and onScaleBegin check it so that two zoom animations do not overlap.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Created on the first fling and reused. cancelFling and isRunning act on its current
     * OverScroller.
     */
    private var fling: Fling? = null

    /**
     * Snapshot of which edges the image touched at ACTION_DOWN. It is replaced with an all-false
     * instance on each UP and at the start of a dismissal.
     */
    private var allowImageEdgeDetaching = AllowEdgeDetaching()
    /**
     * Where the current drag started; the exit distance is measured from it. It is null outside a
     * drag.
     */
    private var initialDragAnyPoint: PointF? = null

    /**
     * True from the start of performDismissAnimation until 500 ms after its animation ends; a
     * running fling keeps ticking but stops moving the image meanwhile.
     */
    private var isDismissing = false

    /**
     * Previous touch point for computing move deltas. When it is null, the next move event takes
     * curr as its start, so its delta is zero.
     */
    private var last: PointF? = null
    /**
     * Scroller Y position recorded when a fling finishes outside vertical-exit mode or is
     * cancelled.
     */
    private var previousScrollY = 0f
    private var reachMinScale = 0f

    /**
     * Source image size reported by the region decoder; zero means unknown. Tile rectangles and
     * visibleRect are in these source pixels.
     */
    var fullBitmapWidth = 0
    var fullBitmapHeight = 0

    /**
     * Built by initialiseTileMap. The first entry is the sample-size-8 tile spanning the whole
     * image, followed by the grid tiles. It is null until a base layer is built and after reset.
     */
    var tileMap: MutableList<Tile>? = null
    /**
     * Fair read-write lock: decodeRegion runs under the read lock, while installing or recycling a
     * decoder takes the write lock, so those never overlap in time.
     */
    internal val decoderLock: ReadWriteLock = ReentrantReadWriteLock(true)

    /**
     * Maximum tile size in source pixels. It bounds the grid in initialiseTileMap and also sizes
     * visibleRect in refreshTiles.
     */
    private var maxTileWidth = 4000
    private var maxTileHeight = 4000

    /**
     * Written under the write lock by loadTilingPoint, then assigned again by onTilesInited;
     * refreshTiles does nothing while it is null.
     */
    internal var decoder: ImageRegionDecoder? = null

    /**
     * The bitmap decoder factory.
     */
    internal var regionDecoderFactory: DecoderFactory<out ImageRegionDecoder> =
        CompatDecoderFactory<SkiaImageRegionDecoder>(
            SkiaImageRegionDecoder::class.java
        )

    /**
     * Which decode mode we're at.
     */
    var decodeMode = DecodeMode.NORMAL
        private set

    /**
     * Visible source rectangle used for tiling.
     */
    private val visibleRect = Rect()
    /**
     * Latest touch position, updated in place by each handled event. Move deltas are curr minus
     * last.
     */
    private val curr = PointF()

    /**
     * When false, touch events are swallowed while a transition is running.
     */
    var allowTouchHandling = true

    val isActive: Boolean
        get() = active

    /**
     * Y translation cached in matrixValues, divided by the view model's currentScale; it reads the
     * cache without refreshing it from currentMatrix. It is 0 when there is no view model.
     */
    private fun getTopCoordinate() = viewModel?.run {
        matrixValues[Matrix.MTRANS_Y]/currentScale
    }?:0F

    /**
     * Stores the listener instead of registering it with View, so it is only called by
     * dispatchTouchEvent after an event handled in active mode.
     */
    override fun setOnTouchListener(l: View.OnTouchListener) {
        userTouchListener = l
    }

    override fun init() {
        gestureDetector = GestureDetector(context, GestureListener())

        super.init()
    }

    /**
     * Content counts as available whenever any drawable is set, tiled or not.
     */
    override fun isContentAvailable() = drawable!=null

    /**
     * No private listener is needed, since all touch handling happens in dispatchTouchEvent.
     */
    override fun getPrivateTouchListener(): View.OnTouchListener? = null

    override fun onProvideItemViewModel(itemEmbedViewModel: ItemEmbedViewModel) {

    }

    override fun onProvideZoomHandler(handler: ViewerZoomHandler) {

    }

    /**
     * Re-saves the image values after the system UI visibility changes.
     */
    override fun onWindowSystemUiVisibilityChanged(visible: Int) {
        super.onWindowSystemUiVisibilityChanged(visible)
        savePreviousImageValues()
    }

    override fun setImageResource(resId: Int) {
        imageRenderedAtLeastOnce = false
        super.setImageResource(resId)
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }

    override fun setImageBitmap(bm: Bitmap) {
        imageRenderedAtLeastOnce = false
        super.setImageBitmap(bm)
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }

    /**
     * Like the two setters above, clears imageRenderedAtLeastOnce so that fitImageToView applies
     * the fitted scale and the stored translation directly, unless the image is zoomed. Clearing
     * the drawable from active or reset passes through here too; fitImageToView then returns
     * without work.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        imageRenderedAtLeastOnce = false
        super.setImageDrawable(drawable)
        resetToMinZoom()
        savePreviousImageValues()
        fitImageToView()
    }

    /**
     * Keeps the current drawable when it is a BitmapSubsetDrawable and only swaps its bitmap.
     * Otherwise it calls the base setImageDrawable, which skips this class's reset and refit, so a
     * full-resolution image arriving after activation replaces the preview without changing zoom
     * or position.
     */
    fun updateImageDrawable(drawable: Drawable) {
        val currentDrawableIsSubset = getDrawable() is BitmapSubsetDrawable
        if ( drawable is BitmapDrawable && currentDrawableIsSubset ) {
            updateBitmapSubsetDrawableBitmap(drawable.bitmap)
        } else if ( drawable is BitmapSubsetDrawable && currentDrawableIsSubset ) {
            updateBitmapSubsetDrawableBitmap(drawable.bitmap)
        } else {
            super.setImageDrawable(drawable)
        }
    }

    /**
     * Has no effect when the current drawable is not a BitmapSubsetDrawable.
     */
    private fun updateBitmapSubsetDrawableBitmap(bitmap: Bitmap?) {
        (getDrawable() as? BitmapSubsetDrawable)?.let {
            it.bitmap = bitmap
            invalidate()
        }
    }

    /**
     * Loads the view model's file through ICEncryptedImageCreator at original size with no disk
     * cache. It uses ARGB_8888 on high-end devices and RGB_565 otherwise, then hands the result to
     * updateImageDrawable. It is called at the end of each activation.
     */
    private fun requestUpdateOriginalImageDrawable() {
        val file = viewModel?.file?:return
        Glide.with(context)
            .load(ICEncryptedImageCreator.create(file))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .format(
                if (DeviceInfo.getLevel(context)==DeviceInfo.Level.HIGH_END) {
                    DecodeFormat.PREFER_ARGB_8888
                } else {
                    DecodeFormat.PREFER_RGB_565
                }
            ).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .dontAnimate()
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    updateImageDrawable(resource)
                }

                // Nothing to release here: the drawable stays in the view until a new one replaces
                // it.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // Keep the current drawable if the original image fails to load.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            })
    }

    /**
     * Compares string forms, so a second call with an equal URI, or two nulls (both "null"),
     * returns before loading. The URI string is then used as a file path for Glide, sized by the
     * view model's raw dimensions, or 0 without a view model.
     */
    override fun setImageURI(uri: Uri?) {
        if (_uri.toString() == uri.toString()) {
            return
        }
        _uri = uri
        super.setImageURI(uri)
        val file = File(uri.toString())
        Glide.with(context.applicationContext)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(viewModel?.rawWidth?:0, viewModel?.rawHeight?:0)
            .into(this)
        imageRenderedAtLeastOnce = false
    }

    override fun resetZoom() {
        resetToMinZoom()
        fitImageToView()
    }

    /**
     * Cancels the shared coroutine job, stopping pending decodes. Bitmaps already loaded stay in
     * their tiles, and the next tile request creates a fresh job.
     */
    fun onRecycle() {
        coroutineJob?.cancel()
    }

    /**
     * Keeps the base measurement when there is no drawable or it has a zero dimension. Otherwise
     * each axis follows setViewSize against the drawable's intrinsic size, and the results are
     * cached in viewWidth and viewHeight for the fitting and edge maths.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val drawable = drawable
        if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0)
            return

        val drawableWidth = drawable.intrinsicWidth
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        viewWidth = setViewSize(MeasureSpec.getMode(widthMeasureSpec), widthSize, drawableWidth)
        viewHeight = measureViewHeight(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * Fits against the view model's measured size rather than the view's own size. It returns
     * early without a drawable, with a zero-size drawable, or without a view model.
     */
    private fun fitImageToView() {
        val drawable = drawable
        if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0)
            return

        val viewModel = this.viewModel?:return

        // The derived bounds are refreshed on every fit, so a new minScale set during activation
        // takes effect at the next fit.
        reachMinScale = getMinScale() * REACHED_MIN_MULTIPLIER
        superMinScale = getMinScale() * SUPER_MIN_MULTIPLIER
        superMaxScale = getMaxScale() * SUPER_MAX_MULTIPLIER

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // Scale factors that fit the drawable into the measured size of the view model.
        val widthScale = viewModel.measureWidth / drawableWidth.toFloat()
        val heightScale = viewModel.measureHeight / drawableHeight.toFloat()
        var scaleX = widthScale
        var scaleY = heightScale
        // For example, a measured size of 1080 x 1920 with a 2160 x 3000 drawable gives widthScale
        // 0.5 and heightScale 0.64. FIT_CENTER picks 0.5, CENTER_CROP 0.64, CENTER_INSIDE 0.5, and
        // FIT_XY keeps both. Matrix and other types throw.
        when (imageScaleType) {
            ImageView.ScaleType.CENTER -> {
                scaleX = 1f
                scaleY = scaleX
            }

            ImageView.ScaleType.CENTER_CROP -> {
                scaleX = Math.max(widthScale, heightScale)
                scaleY = scaleX
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                scaleX = Math.min(1f, Math.min(widthScale, heightScale))
                scaleY = scaleX
            }

            ImageView.ScaleType.FIT_CENTER -> {
                scaleX = Math.min(widthScale, heightScale)
                scaleY = scaleX
            }

            ImageView.ScaleType.FIT_XY -> {}

            ImageView.ScaleType.FIT_START -> scaleY = scaleX
            ImageView.ScaleType.FIT_END -> scaleX = scaleY
            else ->   // Matrix or NONE
                throw UnsupportedOperationException("TouchImageView does not support $imageScaleType")
        }

        // Falls back to the laid-out size when onMeasure has not stored a value yet.
        if (viewWidth==0) viewWidth = width
        if (viewHeight == 0) viewHeight = height
        // matchViewWidth and matchViewHeight end up equal to the drawable's fitted size; with a
        // scale of 0.5 and a width of 2160 that is 1080, whatever the view width.
        val redundantXSpace = viewWidth - scaleX * drawableWidth
        val redundantYSpace = viewHeight - scaleY * drawableHeight

        matchViewWidth = viewWidth - redundantXSpace
        matchViewHeight = viewHeight - redundantYSpace
        // On a first render while unzoomed, or when the view model's scale differs from
        // currentZoom, the fitted scale and the view model's translation are written straight into
        // the matrix and currentZoom adopts the view model's scale. Otherwise the zoomed image is
        // refitted and the stored translation restored.
        if (!isZoomed && !imageRenderedAtLeastOnce ||
            viewModel.currentScale != currentZoom
        ) {
            // Apply the scale and the translation stored in the view model.
            currentMatrix.getValues(matrixValues)
            matrixValues[0] = scaleX
            matrixValues[4] = scaleY
            setTranslateX(matrixValues, viewModel.translateX)
            setTranslateY(matrixValues, viewModel.translateY)
            updateCurrentZoom(viewModel.currentScale)
            currentMatrix.setValues(matrixValues)
        } else {
            // The image is already zoomed: refit it and restore the stored translation.
            fitZoomedBitmapToView(
                drawableWidth,
                drawableHeight,
                Runnable {
                    setTranslateX(
                        matrixValues, viewModel.translateX
                    )
                    setTranslateY(
                        matrixValues, viewModel.translateY
                    )
                }
            )
        }
        // fixTrans runs only when auto-fixing is not disabled, before the matrix is published.
        if (!disableAutoFixTranslate) {
            fixTrans()
        }
        imageMatrix = currentMatrix
    }

    /**
     * Move the image in the matrix by a certain offset.
     *
     * @param deltaX px to move the image horizontally
     * @param deltaY px to move the image vertically
     */
    override fun onMove(deltaX: Float, deltaY: Float) {
        // Subtracts the deltas, so positive values move the image left and up. The view model
        // keeps only non-positive translations: a translation of 12 is stored as 0, and -40 as
        // -40, while the matrix keeps the unclamped value.
        currentMatrix.getValues(matrixValues)
        setTranslateX(
            matrixValues, matrixValues[Matrix.MTRANS_X] - deltaX
        )
        setTranslateY(
            matrixValues, matrixValues[Matrix.MTRANS_Y] - deltaY
        )
        viewModel?.apply {
            translateX = if (matrixValues[Matrix.MTRANS_X] > 0f) 0f else matrixValues[Matrix.MTRANS_X]
            translateY = if (matrixValues[Matrix.MTRANS_Y] > 0f) 0f else matrixValues[Matrix.MTRANS_Y]
        }
        currentMatrix.setValues(matrixValues)
        imageMatrix = currentMatrix
    }

    /**
     * EXACTLY takes the spec size, AT_MOST the smaller of the drawable and the spec (3000 against
     * 1080 gives 1080), and UNSPECIFIED the drawable's own size.
     */
    private fun setViewSize(mode: Int, size: Int, drawableWidth: Int): Int {
        val viewSize: Int
        viewSize = when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> Math.min(drawableWidth, size)
            MeasureSpec.UNSPECIFIED -> drawableWidth
            else -> size
        }
        return viewSize
    }

    /**
     * Returns the stored matrix translation unchanged, ignoring the image and view sizes.
     */
    override fun translateOffsetValue(matrixTranslationIndex: Int, imageWidth: Float, viewWidth: Int)=
        matrixValues[matrixTranslationIndex]

    /**
     * Determines whether this view can be scrolled horizontally in a certain direction.
     *
     * @param direction Negative to check scrolling left, positive to check scrolling right.
     * @return true if this view can be scrolled.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {

        // when there isn't anything loaded, do not support scroll.
        val viewModel = this.viewModel?:return false

        // Horizontal scrolling is refused unless the zoom is above the view model's scale, so a
        // page at its fitted scale lets the list handle horizontal gestures.
        if (currentZoom <= viewModel.currentScale) {
            return false
        }

        currentMatrix.getValues(matrixValues)
        val x = matrixValues[Matrix.MTRANS_X]
        val imageRect =
            BitmapUtils.getBitmapPositionInsideImageView(this)
        // A positive direction needs a non-zero X translation; a negative one needs the image's
        // right edge (x plus imageRect.right) at least 1 px away from viewWidth. For example, x =
        // -500 with right 1500 in a 1000 px view gives 0 and refuses a negative direction.
        return (x != 0f || direction <= 0) &&
                (abs(x + imageRect.right - viewWidth) >= 1 || direction >= 0)
    }

    /**
     * Determines whether this view can be scrolled vertically in a certain direction.
     *
     * @param direction Negative to check scrolling up, positive to check scrolling down.
     * @return true if this view can be scrolled.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        // when there isn't anything loaded, do not support scroll.
        this.viewModel?:return false

        currentMatrix.getValues(matrixValues)
        val imageY = matrixValues[Matrix.MTRANS_Y]

        // Refused below a zoom of 1, and for a positive direction when the Y translation is
        // exactly 0. Otherwise it is refused only for a negative direction with the image's bottom
        // exactly on viewHeight.
        if (currentZoom < 1) {
            return false
        }
        if (imageY == 0f && direction > 0) {
            return false
        }
        val imageRect = BitmapUtils.getBitmapPositionInsideImageView(this)
        return imageY + imageRect.bottom != viewHeight.toFloat() || direction >= 0
    }

    /**
     * Returns the minimum allowable scale, taken from the view model.
     */
    override fun getMinScale() = viewModel?.minScale ?: 1F

    /**
     * Returns the maximum allowable scale, taken from the view model.
     */
    override fun getMaxScale() = viewModel?.maxScale ?: 2F

    /**
     * Only publishes currentMatrix; the scaling itself is done on the matrix by the callers.
     */
    override fun postScaleImage() {
        imageMatrix = currentMatrix
    }

    /**
     * Changes currentMatrix only. Callers then publish imageMatrix and copy the translation into
     * the view model themselves.
     */
    override fun postTranslate(deltaX: Float, deltaY: Float){
        currentMatrix.postTranslate(deltaX, deltaY)
    }

    /**
     * Returns the cached translations in matrixValues without refreshing them from currentMatrix.
     */
    override fun defaultTransformCoordinator() = PointF(
        matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]
    )

    override fun isLargerThanOrEqualsMinScale(): Boolean {
        return currentZoom >= getMinScale()
    }

    /**
     * Despite their names, topSpace and bottomSpace hold the X and Y translations, and rightSpace
     * and leftSpace hold the gaps right of and below the image. An axis no larger than the view is
     * centred; otherwise a gap is closed. With viewWidth 1000, imageWidth 1500 and X 100: defaultX
     * 850 gives targetX 750, so the left edge lands at 0.
     */
    private fun bouncingToCenter(variables: AnimationVariables, completionHandler: ()->Unit): Boolean {
        val m = FloatArray(9)
        currentMatrix.getValues(m)
        val width = imageWidth
        val height = imageHeight
        val topSpace = m[Matrix.MTRANS_X]
        val bottomSpace = m[Matrix.MTRANS_Y]
        val rightSpace = viewWidth - (topSpace + width)
        val leftSpace = viewHeight - (bottomSpace + height)
        val defaultX = topSpace + width / 2
        val defaultY = bottomSpace + height / 2

        val targetX: Float
        val targetY: Float

        if (width <= viewWidth) {
            targetX = (viewWidth / 2).toFloat()
        } else if (topSpace > 0) {
            targetX = defaultX - topSpace
        } else if (rightSpace > 0) {
            targetX = defaultX + rightSpace
        } else {
            targetX = defaultX
        }

        if (height <= viewHeight) {
            targetY = (viewHeight / 2).toFloat()
        } else if (bottomSpace > 0) {
            targetY = defaultY - bottomSpace
        } else if (leftSpace > 0) {
            targetY = defaultY + leftSpace
        } else {
            targetY = defaultY
        }

        // The target zoom is the current zoom, so the animation only translates the image.
        variables.apply {
            targetZoom = currentZoom
            startCenter  = PointF(defaultX, defaultY)
            endCenter  = PointF(targetX, targetY)
        }

        animatedToCenter(variables, completionHandler)

        // Reports whether any gap value was positive when the target was computed; the animation
        // has already started either way.
        return (topSpace > 0 || rightSpace > 0 || bottomSpace > 0 || leftSpace > 0)
    }

    /**
     * Interpolated zoom divided by currentZoom. animatedToCenter computes it before updating
     * currentZoom, so each frame rescales the matrix from the previous frame's zoom to the new
     * one. For example, zoom 1 and target 2 at t = 0.5 gives 1.5, which over a previous zoom of
     * 1.2 is a factor of 1.25.
     */
    private fun calculateDeltaScale(t: Float, zoom: Float, targetZoom: Float) =
            (zoom + t * (targetZoom - zoom)).toDouble() / currentZoom

    /**
     * Picks an end centre that brings the tapped point, given as a fraction of the image, to the
     * view centre at the target zoom, then clamps it. With viewWidth 1000, matchViewWidth 800,
     * target 2 and ratioX 0.25, paddedWidth is 1600 and targetX is 500 - 400 + 800 = 900. The left
     * gap of 100 then clamps it to 800.
     */
    private fun calculateTargetCenterThenZoomWithAnimation(variables: AnimationVariables, completionHandler: ()->Unit) {
        val m = FloatArray(9)
        currentMatrix.getValues(m)
        val width = imageWidth
        val height = imageHeight
        val targetZoom = variables.targetZoom

        val paddedWidth = matchViewWidth * targetZoom
        val paddedHeight = matchViewHeight * targetZoom

        val originImageCenter = PointF(width / 2f, height / 2f)
        val zoomedImageCenter = PointF(originImageCenter.x + m[Matrix.MTRANS_X],
            originImageCenter.y + m[Matrix.MTRANS_Y])
        val touchCenter = variables.run {
            PointF(ratioX * paddedWidth, ratioY * paddedHeight)
        }

        var targetX = (viewWidth/2f - touchCenter.x) + paddedWidth/2f
        var targetY = (viewHeight/2f - touchCenter.y) + paddedHeight/2f

        // vertical bounding
        if (paddedHeight < viewHeight) {
            targetY = (viewHeight / 2).toFloat()
        } else {
            val topSpace = targetY - paddedHeight / 2
            val bottomSpace = viewHeight - (targetY + paddedHeight / 2)

            if (topSpace > 0) {
                targetY = paddedHeight / 2f
            } else if (bottomSpace > 0) {
                targetY = viewHeight - paddedHeight / 2f
            }
        }

        // horizontal bounding
        if (paddedWidth < viewWidth) {
            targetX = (viewWidth / 2).toFloat()
        } else {
            val leftSpace = targetX - paddedWidth / 2
            val rightSpace = viewWidth - (targetX + paddedWidth / 2)

            if (leftSpace > 0) {
                targetX = paddedWidth / 2f
            } else if (rightSpace > 0) {
                targetX = viewWidth - paddedWidth / 2f
            }
        }
        variables.endCenter = PointF(targetX, targetY)

        variables.startCenter = PointF(zoomedImageCenter.x, zoomedImageCenter.y)

        animatedToCenter(variables, completionHandler)
    }

    /**
     * Animates zoom and image centre together from 0 to 1 with deceleration. On each frame the
     * translation is set so the image centre sits on the interpolated point, using matchViewWidth
     * and matchViewHeight times currentZoom as the scaled size. At the end it clears the animator,
     * sets state NONE, refreshes tiles and only then calls completionHandler.
     */
    private fun animatedToCenter(variables: AnimationVariables, completionHandler: ()->Unit) {
        val zoom = currentZoom
        val targetZoom = variables.targetZoom

        val m = FloatArray(9)
        currentMatrix.getValues(m)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = variables.duration.toLong()
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                valueAnimator = animator
                state = State.ANIMATE_ZOOM
            }

            override fun onAnimationEnd(animation: Animator) {

                valueAnimator = null
                state = State.NONE
                refreshTiles()

                completionHandler()

            }
        })

        // Returns before start() when either centre is missing, so neither the state change nor
        // completionHandler happens in that case.
        val startCenter = variables.startCenter?:return
        val endCenter = variables.endCenter?:return

        animator.addUpdateListener { animation ->
            val t = animation.animatedFraction
            val delta = calculateDeltaScale(t, zoom, targetZoom)
            currentMatrix.getValues(m)

            updateCurrentZoom(zoom + t*(targetZoom - zoom))

            val translateX = startCenter.x + (endCenter.x - startCenter.x) * t
            val translateY = startCenter.y + (endCenter.y - startCenter.y) * t

            val scaledHeight = matchViewHeight * currentZoom
            val scaledWidth = matchViewWidth * currentZoom
            setTranslateX(m, translateX - scaledWidth/2f)
            setTranslateY(m, translateY - scaledHeight/2f)

            m[Matrix.MSCALE_X] = m[Matrix.MSCALE_X]*delta.toFloat()
            m[Matrix.MSCALE_Y] = m[Matrix.MSCALE_Y]*delta.toFloat()

            currentMatrix.setValues(m)

            // The view model follows every frame, so refreshTiles and later fits see the animated
            // position.
            viewModel?.translateX = m[Matrix.MTRANS_X]
            viewModel?.translateY = m[Matrix.MTRANS_Y]

            imageMatrix = currentMatrix
        }
        animator.start()
    }
    
    /**
     * The base class's scale callbacks are left inert: pinching is handled by scaleListener
     * through mScaleGestureDetector.
     */
    override fun onScale(detector: ScaleGestureDetector?, ratio: FloatArray) {
        
    }

    override fun onScaleBegin(detector: ScaleGestureDetector?, ratio: FloatArray): Boolean {
        return false
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?, ratio: FloatArray) {

    }

    /**
     * Called only from onMeasure, after the drawable has been checked for null and zero size.
     */
    private fun measureViewHeight(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setViewSize(
            MeasureSpec.getMode(heightMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec),
            drawable.intrinsicHeight
        )

    private fun getScaleGestureFocusX(detector: ScaleGestureDetector) = detector.focusX

    private fun getScaleGestureFocusY(detector: ScaleGestureDetector) = detector.focusY
    
    /**
     * With shouldCheckAnimator set, a request made while a zoom animation is running is dropped,
     * so completionHandler is not called either.
     */
    private fun handleDoubleTapZoom(variables: AnimationVariables, completionHandler: ()->Unit) {
        if (variables.shouldCheckAnimator) {
            valueAnimator?.apply {
                if (isRunning) return
            }
        }

        calculateTargetCenterThenZoomWithAnimation(variables, completionHandler)
    }

    /**
     * Sets the maximum size of a tile in source pixels.
     */
    fun setMaxTileSize(tileWidth: Int, tileHeight: Int) {
        // Takes effect at the next initialiseTileMap and refreshTiles. If either value is 0 or
        // less, onTilesInited skips building a base layer.
        maxTileWidth = tileWidth
        maxTileHeight = tileHeight
    }

    /**
     * Recycles the tiles. With [newImage] the decoder, the image size and the pending jobs are reset as well.
     */
    fun reset(newImage: Boolean) {

        // Reset member variables.
        if (newImage) {
            // Recycling and clearing the decoder under the write lock waits for any decodeRegion
            // that holds the read lock.
            decoderLock.writeLock().lock()
            try {
                decoder?.recycle()
                decoder = null
            } finally {
                decoderLock.writeLock().unlock()
            }
            // Clearing the size and both sent flags lets onReady and onImageLoaded fire again for
            // the next image.
            fullBitmapWidth = 0
            fullBitmapHeight = 0
            readySent = false
            imageLoadedSent = false
            setImageDrawable(null)
            // Cancels the job only if it is not cancelled yet. Dropping both references makes
            // initCoroutineScope create a new pair on the next load.
            if (coroutineJob != null && coroutineJob?.isCancelled == false) coroutineJob?.cancel()
            coroutineJob = null
            coroutineScope = null

            decodeMode = DecodeMode.NORMAL
        }
        // Tile bitmaps are recycled for both kinds of reset; reset(false) keeps the decoder, the
        // size and the drawable.
        tileMap?.let {
            for (tile in it) {
                tile.bitmap?.recycle()
                tile.bitmap = null
            }
            tileMap = null
        }

    }

    /**
     * Replaces a cancelled job, and creates one if none exists. An active job is reused, so tiles
     * launched at different times share one cancellation point. The coroutines start on the main
     * dispatcher and switch to Default for the decoding.
     */
    private fun initCoroutineScope() {
        if (coroutineJob != null && coroutineJob?.isCancelled == true) {
            coroutineJob = null
            coroutineScope = null
        }
        if(coroutineJob == null) {
            coroutineJob = Job()
            coroutineScope = CoroutineScope(Dispatchers.Main + coroutineJob!!)
        }
    }

    /**
     * Does nothing when the view model has no file. Errors from opening the decoder or from
     * onTilesInited are sent to onTileLoadError instead of being thrown.
     */
    fun loadTilingBitmapWithPayload() {
        viewModel?.file?.run {
            decodeMode = DecodeMode.TILING
            initCoroutineScope()
            coroutineScope?.launch(CoroutineExceptionHandler { _, throwable ->
                touchImageViewListener?.onTileLoadError(throwable)
            }) {
                // The decoder is opened on the Default dispatcher. onTilesInited then runs back on
                // the main dispatcher with the decoder that loadTilingPoint stored.
                val point = withContext(Dispatchers.Default) {
                    loadTilingPoint(this@run)
                }
                onTilesInited(decoder!!, point.x, point.y)
            }
        }
    }

    /**
     * Runs off the main thread. The new decoder is installed under the write lock, and a null size
     * from init throws there, which the caller's exception handler reports.
     */
    private fun loadTilingPoint(file: File): Point {
        val newDecoder = regionDecoderFactory.make()
        val point = newDecoder.init(context, file)
        decoderLock.writeLock().withLock {
            decoder = newDecoder
        }
        return point!!
    }

    /**
     * Called when the decoder is ready and the image size is known.
     */
    @Synchronized
    fun onTilesInited(decoder: ImageRegionDecoder, sWidth: Int, sHeight: Int) {
        // If actual dimensions don't match the declared size, reset everything.
        if (fullBitmapWidth > 0 && fullBitmapHeight > 0 && (fullBitmapWidth != sWidth || fullBitmapHeight != sHeight)) {
            // Only tiles are dropped here; the decoder passed in replaces the old one right below.
            reset(false)
        }
        this.decoder = decoder
        fullBitmapWidth = sWidth
        fullBitmapHeight = sHeight
        checkReady()
        // checkImageLoaded is false while tileMap is null, so the first call always builds the
        // base layer. Later calls skip it once every sample-size-8 tile holds a bitmap.
        if (!checkImageLoaded() && maxTileWidth > 0 && maxTileHeight > 0) {
            initialiseBaseLayer(Point(maxTileWidth, maxTileHeight))
        }
        // Installing the tile drawable goes through the overridden setImageDrawable, so zoom is
        // reset and the image refitted before onResourceReady fires.
        setImageDrawable(IsolatedZoomTileDrawable(this@IsolatedZoomTouchImageView))
        touchImageViewListener?.onResourceReady()
    }

    // Event has been sent: image is ready
    private var readySent = false

    /**
     * Checks whether the base layer of tiles is ready.
     */
    fun isBaseLayerReady(): Boolean {
        // Without a tile map there is no base layer. With one, every tile whose sample size is 8
        // must hold a bitmap and not be loading. This includes grid tiles if calculateInSampleSize
        // also returned 8.
        val tileMap = tileMap ?: return false

        var baseLayerReady = true
        for (tile in tileMap) {
            if (tile.sampleSize == DEFAULT_FULL_IMAGE_SAMPLE_SIZE) {
                if (tile.loading || tile.bitmap == null) baseLayerReady = false
            }
        }
        return baseLayerReady
    }

    /**
     * Check whether the image is ready for use; if true, [OnTouchImageViewListener.onReady] is triggered once.
     */
    fun checkReady(): Boolean {
        // Ready needs a known source size and a complete base layer. onReady fires at most once
        // until reset(true) clears readySent.
        val ready: Boolean = fullBitmapWidth > 0 && fullBitmapHeight > 0 && isBaseLayerReady()
        if (!readySent && ready) {
            readySent = true
            touchImageViewListener?.onReady()
        }
        return ready
    }

    /**
     * The flag to fire `onImageLoaded` event of [OnTouchImageViewListener]
     */
    private var imageLoadedSent = false

    /**
     * Check whether the base layer is ready for use if true, [OnTouchImageViewListener.onImageLoaded] will
     * be triggered. This event can be used safely to interact with this view.
     */
    private fun checkImageLoaded(): Boolean {
        // Fires onImageLoaded at most once per image; the return value still reflects the current
        // state on every call.
        val imageLoaded = isBaseLayerReady()
        if (!imageLoadedSent && imageLoaded) {
            imageLoadedSent = true
            touchImageViewListener?.onImageLoaded()
        }
        return imageLoaded
    }

    /**
     * Builds the tile map, then starts decoding the tiles that meet the visible rectangle.
     */
    @Synchronized
    private fun initialiseBaseLayer(maxTileDimensions: Point) {
        initialiseTileMap(maxTileDimensions)
        refreshTiles()
    }

    /**
     * Returns without a view model, leaving any existing map in place. The base tile is added
     * first, then the grid column by column, so tile order is x-outer, y-inner.
     */
    private fun initialiseTileMap(maxTileDimensions: Point) {
        val viewModel = this.viewModel?:return
        tileMap =  arrayListOf()
        val sampleSize = Tile()
        sampleSize.sampleSize = DEFAULT_FULL_IMAGE_SAMPLE_SIZE
        sampleSize.rect = Rect(0, 0, fullBitmapWidth, fullBitmapHeight)
        tileMap?.add(sampleSize)
        var sTileWidth = fullBitmapWidth
        var sTileHeight = fullBitmapHeight
        var xTiles = 1
        var yTiles = 1
        // Raises the tile count until a tile fits. A width of 9000 with a maximum of 4000 gives
        // 4500 and then 3000, so 3 columns.
        while (sTileWidth > maxTileDimensions.x) {
            xTiles++
            sTileWidth = fullBitmapWidth / xTiles
        }
        while (sTileHeight > maxTileDimensions.y) {
            yTiles++
            sTileHeight = fullBitmapHeight / yTiles
        }
        for (x in 0 until xTiles) {
            for (y in 0 until yTiles) {
                val tile = Tile()
                // Every grid tile gets the same sample size, computed from the full image against
                // the view model's measured size.
                tile.sampleSize = calculateInSampleSize(viewModel.measureWidth, viewModel.measureHeight)
                // The last column and row extend to the full size, taking up what integer division
                // leaves. With 9001 px and 3 columns, tiles are 0-3000, 3000-6000 and 6000-9001.
                tile.rect = Rect(
                    x * sTileWidth,
                    y * sTileHeight,
                    if (x == xTiles - 1) fullBitmapWidth else (x + 1) * sTileWidth,
                    if (y == yTiles - 1) fullBitmapHeight else (y + 1) * sTileHeight
                )
                tileMap?.add(tile)
            }
        }
    }

    /**
     * Calculates sample size to fit the source image in given bounds.
     */
    private fun calculateInSampleSize(reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height: Int = fullBitmapHeight
        val width: Int = fullBitmapWidth
        var inSampleSize = 1
        // Stays 1 when the image already fits the requested size. Otherwise it doubles while both
        // halves still cover it: 8000 x 6000 against 1080 x 1920 halves to 4000 x 3000. Then 3000
        // >= 1920 gives 2, and 1500 < 1920 stops there.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Called by worker task when a tile has loaded. Redraws the view.
     */
    @Synchronized
    fun onTileLoaded() {
        // Runs on the main dispatcher after a decode finishes, so the one-time events and the
        // redraw happen on the UI thread.
        checkReady()
        checkImageLoaded()
        invalidate()
    }

    /**
     * Needs a tile map, a view model and a decoder, and does nothing while any of them is missing
     * or the map is empty.
     */
    fun refreshTiles() {
        val tileMap = tileMap ?: return
        val viewModel = viewModel?:return
        val decoder = decoder?:return

        if (tileMap.size == 0)
            return

        val coordinate = getTopCoordinate()

        // When zoomed out too much the top coordinate drops below zero; the offset then starts at 0.
        val widthRatio = viewModel.measureWidth.toFloat() / fullBitmapWidth
        // widthRatio maps source pixels to measured pixels. With measureWidth 1080 and full width
        // 2160 it is 0.5, so a top coordinate of -300 gives a source Y offset of 600. A positive
        // coordinate leaves the offset at 0.
        val yOffset = if(coordinate<0) abs(coordinate/widthRatio).toInt() else 0
        // The rectangle always starts at X 0, and its size comes from the maximum tile size
        // divided by zoom. At zoom 1 with 4000 px tiles and the numbers above it is (0, 600, 4000,
        // 8600).
        visibleRect.set(0, yOffset, (maxTileWidth/currentZoom).toInt(),
                    (yOffset + maxTileHeight/widthRatio/currentZoom).toInt())

        for (x in tileMap) {
            val rect = x.rect
            // The base tile spans the whole image, so it intersects whenever the visible rectangle
            // overlaps the image at all.
            if (rect != null && Rect.intersects(visibleRect, rect)) {
                // The loading flag is set before the launch, so a second refresh during the decode
                // does not start another one for the same tile.
                if (!x.loading && x.bitmap == null) {
                    x.loading = true
                    initCoroutineScope()
                    coroutineScope?.launch(CoroutineExceptionHandler { _, throwable ->
                        touchImageViewListener?.onTileLoadError(throwable)
                    }) {
                        val bitmap = withContext(Dispatchers.Default) {
                            val options = BitmapFactory.Options()
                            options.inSampleSize = x.sampleSize
                            decoderLock.readLock().withLock {
                                decoder.decodeRegion(rect, options.inSampleSize)
                            }
                        }
                        // Assigned after withContext returns, on the main dispatcher, before
                        // onTileLoaded checks readiness and redraws.
                        x.bitmap = bitmap
                        x.loading = false
                        onTileLoaded()
                    }
                }
                // Intersecting tiles keep their bitmap, or their pending load, and skip the
                // recycling below.
                continue
            }
            // Tiles outside the visible rectangle have their bitmap recycled and dropped, so
            // moving back to them decodes them again.
            x.visible = false
            x.bitmap?.recycle()
            x.bitmap = null
        }
    }

    /**
     * Interpolates between two ARGB colours with deceleration and calls completionHandler from
     * onAnimationEnd. from is null whenever the background is not a ColorDrawable.
     */
    private fun animateBackgroundColor(from: Int?, to: Int?, duration: Long, completionHandler: ()->Unit) {
        val backgroundAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(), from, to
        )
        backgroundAnimation.duration = duration
        backgroundAnimation.interpolator = DecelerateInterpolator()
        backgroundAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                completionHandler()
            }
        })

        backgroundAnimation.addUpdateListener { animation -> setBackgroundColor(animation.animatedValue as Int) }
        backgroundAnimation.start()
    }

    /**
     * Starts from the view's global visible rectangle. When a drawable is set and the scale is not
     * NaN, it is replaced by the drawable's bounds under imageMatrix: translation (-200, 50) at
     * scale 0.5 with 2000 x 3000 gives (-200, 50, 800, 1550).
     */
    fun bitmapLocationOnScreen(): Rect {
        var rect = Rect()
        val globalOffset = Point()

        getGlobalVisibleRect(rect, globalOffset)
        val drawable = drawable
        if (drawable != null) {
            val matrixValues = FloatArray(9)
            imageMatrix.getValues(matrixValues)

            val scaleX =  matrixValues[Matrix.MSCALE_X]
            val scaleY  = matrixValues[Matrix.MSCALE_Y]

            if (!scaleX.isNaN() && !scaleY.isNaN()) {
                val width = (drawable.intrinsicWidth * scaleX).roundToInt()
                val height = (drawable.intrinsicHeight * scaleY).roundToInt()

                val translateY = matrixValues[Matrix.MTRANS_Y].toInt()
                val translateX = matrixValues[Matrix.MTRANS_X].toInt()

                rect = Rect(
                    translateX,
                    translateY,
                    translateX + width,
                    translateY + height
                )
            }
        }

        // Only the vertical part of the global offset is added, so left and right stay in view
        // coordinates.
        rect.top += globalOffset.y
        rect.bottom += globalOffset.y
        return rect
    }

    /**
     * Returns when there is no view model or data source, when already active, and when the item's
     * on-screen height is 0 or it has no image data or drawable. Any running fling is cancelled
     * before the state is changed.
     */
    private fun activateIsolatedZoomAtFocus(focus: Point) {

        val viewModel = viewModel?:return

        dataSource?.get()?.run {
            if (active) return
            targetItemIndex = itemIndexAtPoint(focus)
            val imageData = imageDataOfItemAt(targetItemIndex)
            val boundaries = onScreenRectOfItemAt(targetItemIndex)
            val height = boundaries.height()
            if (height<=0)return
            if (imageData==null)return
            if (imageData.drawable==null) return
            this@IsolatedZoomTouchImageView.fling?.cancelFling()
            doublePageScrollVerticalToExit = false

            viewModel.file = imageData.file
            viewModel.rawWidth = imageData.rawImageSize.width
            viewModel.rawHeight = imageData.rawImageSize.height

            val safeArea = imageData.safeArea

            // The start scale makes the raw image exactly as tall as the item on screen: 960 px
            // over a raw height of 1920 gives 0.5. It is stored as minScale, so the minimum scale
            // is the item's list size.
            val newMinScale = (boundaries.height().toFloat() / viewModel.rawHeight)

            val gap = this@IsolatedZoomTouchImageView.width.toFloat()

            // Places the image so its safe-area left edge meets the item's left edge. With left 0,
            // a safe-area left of 40 and scale 0.5, X is -20.
            val startingX = boundaries.left - safeArea.left * newMinScale
            // Translation used to show the other half of a double page: startingX, shifted by the
            // raw width beyond safeArea.right at the start scale, plus one view width.
            val endingX = startingX - (viewModel.rawWidth - safeArea.right) * newMinScale +
                    gap

            // Set before the matrix is written because the overridden setter resets zoom and
            // refits; the explicit values below then override that fit.
            this@IsolatedZoomTouchImageView.setImageDrawable(imageData.drawable)

            viewModel.minScale = newMinScale
            updateCurrentZoom(newMinScale)
            this@IsolatedZoomTouchImageView.currentMatrix.getValues(this@IsolatedZoomTouchImageView.matrixValues)
            // For a double page, right-to-left reading puts the beginning half at endingX, and
            // left-to-right reading puts the other half there; single pages always use startingX.
            matrixValues[Matrix.MTRANS_X] = if (imageData.isDoublePage) {
                val isLTR = this@IsolatedZoomTouchImageView.viewerInfo?.isLTR == true
                if (if (isLTR) !imageData.isImageAtBeginning
                    else imageData.isImageAtBeginning)
                    endingX
                else startingX
            } else startingX
            matrixValues[Matrix.MTRANS_Y] = boundaries.top.toFloat()

            matrixValues[Matrix.MSCALE_X] = newMinScale
            matrixValues[Matrix.MSCALE_Y] = newMinScale
            currentMatrix.setValues(matrixValues)

            viewModel.translateX = matrixValues[Matrix.MTRANS_X]
            viewModel.translateY = matrixValues[Matrix.MTRANS_Y]
            this@IsolatedZoomTouchImageView.imageMatrix = this@IsolatedZoomTouchImageView.currentMatrix
            // The full-resolution load starts after the preview is placed; when it arrives,
            // updateImageDrawable keeps the current matrix.
            requestUpdateOriginalImageDrawable()
            willEnterIsolatedMode(targetItemIndex)
            this@IsolatedZoomTouchImageView.active = true
        }
    }

    /**
     * Does nothing unless active. Double-page detection stays off from here until 500 ms after the
     * animation ends. Without a view model or data source it deactivates at once instead of
     * animating.
     */
    fun performDismissAnimation(animationLength: Int = 250) {
        if (!isActive) return
        last = null
        allowImageEdgeDetaching = AllowEdgeDetaching()
        allowDoublePageDetection = false // cannot repeat activating
        var isAtEdge = true
        isDismissing = true
        val viewModel = viewModel
        val source = dataSource?.get()
        if (viewModel == null || source == null) {
            active = false
            allowDoublePageDetection = true
            isDismissing = false
            return
        }
        source.run {
            // The animation zooms back to the minimum scale, which is the item's on-screen scale
            // set at activation.
            val variables = AnimationVariables(duration = animationLength, targetZoom = this@IsolatedZoomTouchImageView.getMinScale(),)

            val m = FloatArray(9)
            this@IsolatedZoomTouchImageView.currentMatrix.getValues(m)

            val movedCenter = PointF(this@IsolatedZoomTouchImageView.imageWidth / 2f + m[Matrix.MTRANS_X],
                this@IsolatedZoomTouchImageView.imageHeight / 2f + m[Matrix.MTRANS_Y])

            val imageData = imageDataOfItemAt(this@IsolatedZoomTouchImageView.targetItemIndex)
            val leftMargin = imageData?.safeArea?.left?:0F
            val rightMargin = imageData?.safeArea?.right?: 0F
            val rawWidth = viewModel.rawWidth.toFloat()
            val rect = onScreenRectOfItemAt(this@IsolatedZoomTouchImageView.targetItemIndex)
            // This is a centre, not a translation. With rect.left 0, left margin 40, rawWidth 2000
            // and minimum scale 0.5 it is 0 - (40 - 1000) * 0.5 = 480.
            val startingX = rect.left - ((leftMargin) - rawWidth/2f) * this@IsolatedZoomTouchImageView.getMinScale()
            val endingX =  rect.left - ((leftMargin + rawWidth - rightMargin) - rawWidth/2f) * this@IsolatedZoomTouchImageView.getMinScale() + this@IsolatedZoomTouchImageView.width

            val isLTR = this@IsolatedZoomTouchImageView.viewerInfo?.isLTR == true

            // For a double page, the edge reached decides which half lands over the item, and that
            // edge flag goes to willEndIsolatedMode. For a single page the flag stays true.
            val targetX =  if (imageData?.isDoublePage == true)
                if (isLTR) {
                    isAtEdge = atRightEdge()
                    if (isAtEdge) endingX else startingX
                } else {
                    isAtEdge = atLeftEdge()
                    if (!isAtEdge) endingX else startingX
                }
            else
                startingX

            val targetY = rect.centerY().toFloat()

            variables.endCenter = PointF(targetX, targetY)

            variables.startCenter = PointF(movedCenter.x, movedCenter.y)

            val backgroundColor = (this@IsolatedZoomTouchImageView.background as? ColorDrawable)?.color

            // The background fade runs with the same duration as the zoom, in parallel.
            this@IsolatedZoomTouchImageView.animateBackgroundColor(backgroundColor, Color.TRANSPARENT, variables.duration.toLong()) {}

            willEndIsolatedMode(this@IsolatedZoomTouchImageView.targetItemIndex, isAtEdge)
            this@IsolatedZoomTouchImageView.animatedToCenter(variables) {
                this@IsolatedZoomTouchImageView.active = false
                // Detection and the dismissing flag are restored 500 ms after active is cleared.
                this@IsolatedZoomTouchImageView.postDelayed({
                    this@IsolatedZoomTouchImageView.allowDoublePageDetection = true
                    this@IsolatedZoomTouchImageView.isDismissing = false
                }, 500L)
            }
        }
    }

    /**
     * An edge counts as reached within 1 px: X or Y translation above -1 means the left or top
     * edge.
     */
    private fun atTopEdge(): Boolean {
        currentMatrix.getValues(matrixValues)
        val t = matrixValues[Matrix.MTRANS_Y]
        return t > -1f
    }

    private fun atLeftEdge(): Boolean {
        currentMatrix.getValues(matrixValues)
        val t = matrixValues[Matrix.MTRANS_X]
        return t > -1f
    }

    /**
     * The far edges are measured with the view model's raw size times currentZoom, again with 1 px
     * tolerance. A view model is required here.
     */
    private fun atBottomEdge(): Boolean {
        currentMatrix.getValues(matrixValues)
        val t = matrixValues[Matrix.MTRANS_Y]
        return t <= (viewHeight.toFloat() - viewModel!!.rawHeight*currentZoom) + 1f
    }

    private fun atRightEdge(): Boolean {
        currentMatrix.getValues(matrixValues)
        val t = matrixValues[Matrix.MTRANS_X]
        return t <= (viewWidth.toFloat() - viewModel!!.rawWidth* currentZoom) + 1f
    }

    private fun atAnyEdge() = atRightEdge() || atLeftEdge() || atTopEdge() || atBottomEdge()

    /**
     * The allowed range is a single centred value when the content is smaller than the view, and
     * [view - content, 0] otherwise. The result is the correction back into the range: view 1000,
     * content 1500, translation 100 gives -100, and -600 gives 100.
     */
    private fun deviantFromEdge(trans: Float, viewSize: Float, contentSize: Float): Float {
        val minTrans: Float
        val maxTrans: Float
        if (viewSize > contentSize) minTrans = (viewSize-contentSize)/2F else minTrans = viewSize-contentSize
        if (viewSize > contentSize) maxTrans = (viewSize-contentSize)/2F else maxTrans = 0F
        return if (minTrans<=trans && trans<=maxTrans)0F else if (trans<minTrans) minTrans-trans else maxTrans-trans
    }

    /**
     * A non-zero pair means the image has left its allowed range on that axis, which is used as
     * the sign that it is being pulled off an edge.
     */
    private fun fixingTranslateForCurrentMatrix(): Pair<Float, Float> {
        currentMatrix.getValues(matrixValues)
        val currentTransX = matrixValues[Matrix.MTRANS_X]
        val currentTransY = matrixValues[Matrix.MTRANS_Y]
        val xOffset = deviantFromEdge(currentTransX, viewWidth.toFloat(), imageWidth)
        val yOffset = deviantFromEdge(currentTransY, viewHeight.toFloat(), imageHeight)
        return Pair(xOffset, yOffset)
    }

    // Returns true when the double page item in the center of the view is scrolled towards its other half.
    fun detectDoublePageEntry(scrollY: Int): Boolean {
        // Checks the item under the view centre. A positive scroll reports entry when that item is
        // a beginning half whose centre is above the view centre; otherwise when it is an end half
        // whose centre is below.
        if(!allowDoublePageDetection)return false
        dataSource?.get()?.run {
            val point = Point(this@IsolatedZoomTouchImageView.width /2, this@IsolatedZoomTouchImageView.height /2)
            val indexSelected = itemIndexAtPoint(point)
            val imageData = imageDataOfItemAt(indexSelected)
            val frame = onScreenRectOfItemAt(indexSelected)
            return imageData?.run {
                if(!isDoublePage)return false
                if( if(scrollY>0) frame.centerY()< point.y && isImageAtBeginning
                    else frame.centerY()> point.y && !isImageAtBeginning) return true
                false
            }?:false
        }
        return false
    }

    /**
     * Blocks touches while the transition runs. If activation does not happen, touch handling is
     * restored at once.
     */
    fun transitionToDoublePageIsolated() {
        allowTouchHandling = false
        dataSource?.get()?.run {
            val point = Point(this@IsolatedZoomTouchImageView.width /2, this@IsolatedZoomTouchImageView.height /2)
            val indexSelected = itemIndexAtPoint(point)

            activateIsolatedZoomAtFocus(point)
            if (active) {
                doublePageScrollVerticalToExit = false
                // fix the edge detaching at targeting areas.
                val translateForMatrix = fixingTranslateForCurrentMatrix()
                val xOffset = translateForMatrix.first
                val yOffset = translateForMatrix.second

                // A freshly activated image that leaves a gap is slid back into range first,
                // without waiting for any running animator.
                if (xOffset!=0f || yOffset!=0f ) {
                    val animationVariable = AnimationVariables(shouldCheckAnimator = false,)
                    bouncingToCenter(animationVariable) {
                        state = State.DRAG
                    }
                }
                val backgroundColor = (this@IsolatedZoomTouchImageView.background as? ColorDrawable)?.color
                allowDoublePageDetection = false
                // Touches, double-page detection and the didEnterIsolatedMode callback come back
                // only once the 400 ms fade to black ends.
                this@IsolatedZoomTouchImageView.animateBackgroundColor(backgroundColor, COLOR_BACKGROUND, 400L) {
                    allowDoublePageDetection = true
                    allowTouchHandling = true
                    didEnterIsolatedMode(indexSelected)
                }
                state = State.DRAG
            } else {
                allowTouchHandling = true
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?:return dispatchTouchEvent(event)
        // While blocked, last keeps following the finger if a drag is tracked, so the first move
        // after touches return has no jump.
        if (!allowTouchHandling) {
            last?.set(event.x, event.y)
            return true
        }
        // In inactive mode, single-finger events set the drag state, feed the double-tap detector
        // and go to the data source's list. Horizontal drags on double pages are then checked
        // unless detection is off.
        if (!active && event.pointerCount != 2 && dataSource!=null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> state = State.DRAG
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> state = State.NONE
                else -> {}
            }
            gestureDetector?.onTouchEvent(event)
            dataSource?.get()?.run {
                touchEventForwardedView().dispatchTouchEvent(event)
                if(!allowDoublePageDetection)return true
                detectDoublePageHorizontalDrag(event)
            }
            return true
        }
        // A two-finger event in inactive mode only reaches the scale detector, whose onScaleBegin
        // may activate the view.
        if (event.pointerCount == 2 && !active) {
            mScaleGestureDetector.onTouchEvent(event)
            return true
        } else if (!active) {return true}
        // In active mode the event is left unhandled when there is no view model.
        val viewModel = viewModel?:return false

        gestureDetector?.onTouchEvent(event)
        mScaleGestureDetector.onTouchEvent(event)

        // Kotlin's indexed set calls PointF.set(x, y).
        curr[event.x] = event.y

        if (state == State.NONE || state == State.DRAG
                || state == State.FLING
        ) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    handleDispatchMotionEventActionDown()
                }

                // Moves are only applied in DRAG state. At exactly the minimum scale, as set by
                // activation, the double-page path runs; any other zoom pans freely.
                MotionEvent.ACTION_MOVE -> if (state == State.DRAG) {
                    val xDiff: Float
                    val yDiff: Float
                    if (last == null) last = PointF().apply { set(curr) }
                    xDiff = curr.x - last!!.x
                    yDiff = curr.y - last!!.y
                    if (state == State.ZOOM) {
                        postTranslate(xDiff, yDiff)
                    }else{
                        if (currentZoom == getMinScale()) {
                            handleDispatchMotionEventActionMoveDoublePage()
                        } else {
                            handleDispatchMotionEventActionMoveNormalPage()
                        }
                    }

                    // The view model is synced after each move so tile refresh and later fits use
                    // the new position.
                    currentMatrix.getValues(matrixValues)
                    viewModel.translateX = matrixValues[Matrix.MTRANS_X]
                    viewModel.translateY = matrixValues[Matrix.MTRANS_Y]

                    last?.set(curr.x, curr.y)

                    // Tiles are refreshed on every move only on medium and high-end devices.
                    if (tilingWhenFling() && ( DeviceInfo.getLevel(context) == DeviceInfo.Level.MEDIUM ||
                                    DeviceInfo.getLevel(context) == DeviceInfo.Level.HIGH_END)) {
                        refreshTiles()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {

                    // The helper returns false on every path, so UP also goes on to publish the
                    // matrix and notify the listeners below.
                    if (handleDispatchMotionEventActionUp()) return true
                }
            }
        }

        // Reached for every active event, including DOWN and events in ZOOM state, so
        // scale-detector changes are published too.
        imageMatrix = currentMatrix

        // User-defined OnTouchListener
        userTouchListener?.onTouch(this, event)

        // OnTouchImageViewListener is set: view dragged by user.
        touchImageViewListener?.onMove()

        // indicate event was handled
        return true
    }

    /**
     * Turned off during activation fades and dismissals, and back on when their animations end.
     */
    var allowDoublePageDetection = true

    private fun handleDispatchMotionEventActionMoveNormalPage() {
        var xDiff = curr.x - last!!.x
        var yDiff = curr.y - last!!.y

        // A drag that started away from every edge is clamped by getFixDragTrans and fixTrans, so
        // the image cannot leave its bounds.
        if (!allowImageEdgeDetaching.atAnyEdge) {

            val x = getFixDragTrans(
                    xDiff,
                    viewWidth.toFloat(),
                    imageWidth,
                    startWidthSpacingDistance,
                    endWidthSpacingDistance)
            val y = getFixDragTrans(
                    yDiff,
                    viewHeight.toFloat(),
                    imageHeight,
                    topHeightSpacingDistance,
                    bottomHeightSpacingDistance)

            postTranslate(x, y)
            fixTrans()

        } else {
            // At an edge the image only detaches after being dragged past the exit distance.
            if (xDiff>0&&atLeftEdge()) {
                // Movement past an edge is kept only if that edge was touched at DOWN and the
                // finger has travelled 180 px beyond the drag start; until then that axis stays
                // still.
                if (!allowImageEdgeDetaching.left ||
                        curr.x - initialDragAnyPoint!!.x < EXPLICIT_DISTANCE_FOR_EXITING)
                    xDiff = 0F
            } else if (xDiff<0&&atRightEdge()) {
                if (!allowImageEdgeDetaching.right ||
                        curr.x - initialDragAnyPoint!!.x > -EXPLICIT_DISTANCE_FOR_EXITING)
                    xDiff = 0F
            }
            if (yDiff>0&&atTopEdge()) {
                if (!allowImageEdgeDetaching.top ||
                        curr.y - initialDragAnyPoint!!.y < EXPLICIT_DISTANCE_FOR_EXITING)
                    yDiff = 0F
            } else if (yDiff<0&&atBottomEdge()) {
                if (!allowImageEdgeDetaching.bottom ||
                        curr.y - initialDragAnyPoint!!.y > -EXPLICIT_DISTANCE_FOR_EXITING)
                    yDiff = 0F
            }

            // No fixTrans here, so the image can move past its range. The background darkness
            // drops with the overshoot: 250 px out of 1000 gives ratio 0.25 and alpha 191.
            postTranslate(xDiff, yDiff)
            val translateForMatrix = fixingTranslateForCurrentMatrix()
            val xOffset = translateForMatrix.first
            val yOffset = translateForMatrix.second

            if (xOffset!=0f || yOffset!=0f ) {
                val decreasingRatio = max(abs(xOffset)/viewWidth, abs(yOffset)/viewHeight)
                val alpha = ((1-decreasingRatio)*255).toInt()
                setBackgroundColor(Color.argb(alpha,0,0,0))
            }
            // During a vertical pull the list is scrolled so the item's edge follows the image,
            // keeping the two aligned for the dismissal.
            if (yDiff!=0F && yOffset!=0F) {
                val recyclerView = ((dataSource?.get()?.touchEventForwardedView() as? RecyclerView))
                val indexFrame = dataSource?.get()?.onScreenRectOfItemAt(targetItemIndex)
                if (indexFrame!=null && !indexFrame.isEmpty){
                    // Keep the list item aligned with the detached image.
                    if (yOffset > 0) {
                        // A positive correction means the image is pulled up past its bottom
                        // limit, so the item's bottom is matched to the image's bottom; an item
                        // bottom of 1500 with the image bottom at 1400 scrolls by 100. Otherwise
                        // the item's top is matched to the image's top.
                        currentMatrix.getValues(matrixValues)
                        val value = matrixValues[Matrix.MTRANS_Y] + (viewModel?.rawHeight?.toFloat()?:0F) * currentZoom
                        recyclerView?.scrollBy(0,
                                indexFrame.bottom - (value).toInt() )
                    } else {
                        currentMatrix.getValues(matrixValues)
                        val value = matrixValues[Matrix.MTRANS_Y]
                        recyclerView?.scrollBy(
                                0,
                                indexFrame.top - value.toInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Used at the minimum scale, where a double page pans only horizontally. In vertical-exit mode
     * the list scrolls against the finger and the image follows vertically by whole pixels.
     */
    private fun handleDispatchMotionEventActionMoveDoublePage() {
        val dx = curr.x - last!!.x
        val dy = curr.y - last!!.y
        if (doublePageScrollVerticalToExit) {
            (dataSource?.get()?.touchEventForwardedView() as? RecyclerView)?.scrollBy(0,-dy.toInt())
            postTranslate(0F, dy.toInt().toFloat())
        } else {
            // Checking Scrolling Direction
            val verticallyDP =
                    if (doublePageScrollingVertically == true) {
                        true
                    } else if (doublePageScrollingVertically == null) {
                        // Detect from curr point
                        if (initialDoublePageDraggingPoint == null) initialDoublePageDraggingPoint = PointF().apply { set(curr) }

                        // Until the lock is set, each event decides by its own delta: vertical
                        // when |dy| exceeds |dx|.
                        val verticallyDP = abs(dy) - abs(dx) > 0

                        // After a few events the direction is fixed from the total movement.
                        if (eventCheckCount>=5) {
                            // After five further events the lock is set from the total movement
                            // since the first one, so brief jitter at the start does not fix the
                            // direction.
                            val differY = abs(curr.y - initialDoublePageDraggingPoint!!.y)
                            val differX = abs(curr.x - initialDoublePageDraggingPoint!!.x)
                            doublePageScrollingVertically = differY > differX
                            initialDoublePageDraggingPoint = null
                            eventCheckCount = 0
                        } else eventCheckCount += 1

                        verticallyDP
                    } else false

            val newTranslateX: Float
            if (verticallyDP.not()) {
                newTranslateX = getFixDragTrans(
                    dx,
                    viewWidth.toFloat(),
                    imageWidth,
                    startWidthSpacingDistance,
                    endWidthSpacingDistance)
            } else {
                // A vertical drag pans horizontally; right-to-left reading flips the sign, so
                // dragging down moves the image the other way.
                newTranslateX = getFixDragTrans(
                    dy,
                    viewWidth.toFloat(),
                    imageWidth,
                    startWidthSpacingDistance,
                    endWidthSpacingDistance)*
                        if (viewerInfo?.isLTR==true) 1 else -1
            }

            var finalTranslateX = newTranslateX
            // At a touched edge, a short horizontal pull is blocked and a vertical pull switches
            // to vertical-exit mode. If that edge was not touched at DOWN, the movement is blocked
            // altogether.
            if (finalTranslateX>0 && atLeftEdge()) {
                if (allowImageEdgeDetaching.left) {
                    if (initialDragAnyPoint != null &&
                            curr.x - initialDragAnyPoint!!.x < EXPLICIT_DISTANCE_FOR_EXITING && !verticallyDP) {
                        finalTranslateX = 0F
                    } else if (verticallyDP) {
                        forceVerticalScrolling(this)
                        return
                    }
                } else {
                    finalTranslateX = 0F
                }
            } else if (finalTranslateX<0 && atRightEdge()) {
                if (allowImageEdgeDetaching.right) {
                    if (initialDragAnyPoint != null &&
                            curr.x - initialDragAnyPoint!!.x > -EXPLICIT_DISTANCE_FOR_EXITING && !verticallyDP) {
                        finalTranslateX = 0F
                    } else if (verticallyDP) {
                        forceVerticalScrolling(this)
                        return
                    }
                } else {
                    finalTranslateX = 0F
                }
            }

            postTranslate(finalTranslateX, 0F)
            val translateForMatrix = fixingTranslateForCurrentMatrix()
            // Read as: a horizontal correction, or a vertical correction while the drag is not
            // vertical, darkens the background as in the normal-page path.
            if (translateForMatrix.first!=0F || translateForMatrix.second!=0F && !verticallyDP ) {
                val decreasingRatio = max(abs(translateForMatrix.first) / viewWidth, abs(translateForMatrix.second) / viewHeight)
                val alpha = ((1-decreasingRatio)*255).toInt()
                setBackgroundColor(Color.argb(alpha,0,0,0))
            }
        }
    }

    /**
     * Reports the exit with the right edge as the flag for left-to-right reading and the left edge
     * otherwise. It then turns on vertical-exit mode, so further moves and flings scroll the list.
     * After a 150 ms fade to transparent, the view deactivates.
     */
    private fun forceVerticalScrolling(zoomImageView: IsolatedZoomTouchImageView) {
        val isLTR = zoomImageView.viewerInfo?.isLTR ?: false
        val isAtLeftEdge = if(isLTR) zoomImageView.atRightEdge()
            else zoomImageView.atLeftEdge()
        zoomImageView.dataSource?.get()?.willEndIsolatedMode(zoomImageView.targetItemIndex, isAtLeftEdge)
        zoomImageView.doublePageScrollVerticalToExit = true
        val backgroundColor = (zoomImageView.background as? ColorDrawable)?.color
        zoomImageView.allowDoublePageDetection = false
        zoomImageView.animateBackgroundColor(backgroundColor, Color.TRANSPARENT, 150L, forceVerticalScrollingDone(zoomImageView))
    }

    /**
     * Completion for that fade: it deactivates and turns double-page detection back on.
     */
    private fun forceVerticalScrollingDone(zoomImageView: IsolatedZoomTouchImageView): () -> Unit = {
        zoomImageView.active = false
        zoomImageView.allowDoublePageDetection = true
    }

    /**
     * Starts a drag: any fling stops, both reference points are taken, and the edges touched now
     * decide whether this drag can detach the image.
     */
    private fun handleDispatchMotionEventActionDown() {
        last = PointF().apply { set(curr) }
        fling?.cancelFling()
        initialDragAnyPoint = PointF().apply { set(curr) }
        this.state = State.DRAG
        // Remember which edges the image touches when the drag starts.
        allowImageEdgeDetaching.top = atTopEdge()
        allowImageEdgeDetaching.left = atLeftEdge()
        allowImageEdgeDetaching.bottom = atBottomEdge()
        allowImageEdgeDetaching.right = atRightEdge()
    }

    private fun resetMotionEventValues(zoomImageView: IsolatedZoomTouchImageView) {
        zoomImageView.allowImageEdgeDetaching = AllowEdgeDetaching()
        zoomImageView.last = null
        // Vertical-exit mode survives UP while a fling runs, so the fling can keep scrolling the
        // list; Fling.run clears it when it finishes.
        if (zoomImageView.fling?.isRunning() != true) {
            zoomImageView.doublePageScrollVerticalToExit = false
        }
        zoomImageView.doublePageScrollingVertically = null
        zoomImageView.initialDoublePageDraggingPoint = null
        zoomImageView.initialDragAnyPoint = null
        zoomImageView.eventCheckCount = 0
        zoomImageView.touchImageViewListener?.onMove()
        zoomImageView.state = State.NONE
    }

    /**
     * Dismisses when the drag began at an edge and the background alpha has fallen below 250, so
     * alpha 191 after a pull dismisses. A background that is not a ColorDrawable counts as alpha
     * 0. The elvis is applied before the comparison.
     */
    private fun handleDispatchMotionEventActionUp(): Boolean {
        if (allowImageEdgeDetaching.atAnyEdge
                && (this.background as? ColorDrawable)?.color?.run {shr(24) and 0xff} ?: 0 < 250 ) {
            state.let {
                // Read as: a DRAG, or a FLING outside vertical-exit mode, triggers the dismissal.
                if (it==State.DRAG || it== State.FLING&& !doublePageScrollVerticalToExit) {
                    performDismissAnimation()
                }}}
        // Drag state is reset on every UP, with or without a dismissal.
        resetMotionEventValues(this)

        return false
    }

    /**
     * Runs only in inactive mode. It needs the data source's consent and a double-page item under
     * the finger, and keeps its own last point.
     */
    private fun detectDoublePageHorizontalDrag(event: MotionEvent) {
        dataSource?.get()?.run {
            if (!shouldAllowDoublePageDetection()) {
                return@run
            }
            val point = Point(event.x.toInt(), event.y.toInt())
            val indexAtPoint = itemIndexAtPoint(point)
            val imageData = imageDataOfItemAt(indexAtPoint)
            if (imageData == null) {
                return@run
            }
            if (!imageData.isDoublePage) {
                return@run
            }
            curr[event.x] = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    last = PointF().apply { set(curr) }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (last == null) last = PointF().apply { set(curr) }
                    val dx = curr.x - last!!.x
                    val dy = curr.y - last!!.y
                    // Tolerant on initial scrolling angles.
                    if (abs(dy)/abs(dx) < 0.2) {
                        // Only a nearly horizontal step counts: dx -30 with dy 5 gives 0.17. With
                        // dx 0 the ratio is infinite or NaN and never passes.
                        val isLTR = viewerInfo?.isLTR ?: false
                        // Activation needs a drag toward the other half: for left-to-right
                        // reading, a beginning half dragged left or an end half dragged right; the
                        // reverse for right-to-left reading.
                        if (if (isLTR) (imageData.isImageAtBeginning && dx < 0) || (!imageData.isImageAtBeginning && dx > 0)
                            else (!imageData.isImageAtBeginning && dx < 0) || (imageData.isImageAtBeginning && dx > 0)) {
                            // Touches are blocked until the 400 ms fade to black ends, as in
                            // transitionToDoublePageIsolated.
                            allowTouchHandling = false
                            this@IsolatedZoomTouchImageView
                            .activateIsolatedZoomAtFocus(point)
                            // fix the edge detaching at targeting areas.
                            val translateForMatrix = this@IsolatedZoomTouchImageView
                            .fixingTranslateForCurrentMatrix()
                            val xOffset = translateForMatrix.first
                            val yOffset = translateForMatrix.second

                            if (xOffset!=0f || yOffset!=0f ) {
                                val animationVariable = AnimationVariables(shouldCheckAnimator = false,duration = 100)
                                this@IsolatedZoomTouchImageView
                                .bouncingToCenter(animationVariable) {
                                    state = State.DRAG
                                }
                            }

                            val backgroundColor = (this@IsolatedZoomTouchImageView.background as? ColorDrawable)?.color
                            this@IsolatedZoomTouchImageView.animateBackgroundColor(backgroundColor, COLOR_BACKGROUND, 400L) {
                                allowDoublePageDetection = true
                                allowTouchHandling = true
                                didEnterIsolatedMode(indexAtPoint)
                            }
                            if (this@IsolatedZoomTouchImageView
                            .state == State.DRAG) {}
                            // Clearing last makes the next active move start from a zero delta.
                            last = null
                        }
                    }
                }
                // Clearing last at UP makes the next gesture start fresh.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    last = null
                }
            }
        }
    }

    /**
     * Gates the tile refresh on moves and fling ends; it returns true, so those refreshes run.
     */
    private fun tilingWhenFling(): Boolean {
        return true
    }

    /**
     * Manages scale gesture for the peek interaction
     */
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

            // Zoom and span at the start of the pinch, and the focus in unscaled image
            // coordinates; onScale scales absolutely from them.
            private var initialZoom = 0f
            private var initialSpan = 0f
            private val initialImageFocus =
                PointF()

            // Fails without a view model or data source, or while a zoom animation runs. In
            // inactive mode it first activates at the pinch focus when the item there has image
            // data, and marks the pinch as activating.
            override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
                val viewModel = viewModel ?: return false
                dataSource?.get()?.run {
                    if (!active && detector != null) {
                        val focus = Point(detector.focusX.toInt(), detector.focusY.toInt())
                        val indexAtPoint = itemIndexAtPoint(focus)
                        val imageData = imageDataOfItemAt(indexAtPoint)

                        if (imageData != null) { activateIsolatedZoomAtFocus(focus); isActivating = true}
                    }
                }?:return false

                if (valueAnimator?.isRunning==true) return false
                state = State.ZOOM
                if (detector!=null) {
                    initialSpan = detector.currentSpan
                    initialZoom = currentZoom
                    // Focus in unscaled image units: focus 540 with translation -100 at zoom 0.5
                    // gives 1280.
                    val x = (getScaleGestureFocusX(detector) - viewModel.translateX) / currentZoom
                    val y = (getScaleGestureFocusY(detector) - viewModel.translateY) / currentZoom
                    initialImageFocus[x] = y
                }
                return true
            }

            override fun onScale(detector: ScaleGestureDetector?): Boolean {
                if(detector == null)return true
                // The scale comes from the span ratio times the starting zoom, so doubling the
                // span from 0.5 gives 1.0. The translation keeps the same image point under the
                // fingers: 540 - 1.0 * 1280 = -740.
                val scaleFactor = detector.currentSpan/initialSpan*initialZoom
                val newFocusX = getScaleGestureFocusX(detector) - scaleFactor*initialImageFocus.x
                val newFocusY = getScaleGestureFocusY(detector) - scaleFactor*initialImageFocus.y
                currentMatrix.getValues(matrixValues)
                matrixValues[Matrix.MSCALE_X] = scaleFactor
                matrixValues[Matrix.MSCALE_Y] = scaleFactor
                matrixValues[Matrix.MTRANS_X] = newFocusX
                matrixValues[Matrix.MTRANS_Y] = newFocusY
                currentMatrix.setValues(matrixValues)
                viewModel?.translateX = newFocusX
                viewModel?.translateY = newFocusY
                updateCurrentZoom(scaleFactor)
                // While activating, the background alpha grows with the distance from the minimum
                // scale and reaches 255 at one unit away; 0.5 above the minimum gives 127.
                if (isActivating)
                    setBackgroundColor(Color.argb(
                        (255*abs(currentZoom - getMinScale()).coerceAtMost(1F)).toInt(),0,0,0))
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector?) {

                val minZoom = getMinScale()
                // An activating pinch that ends above the minimum scale fades to black and then
                // sets the colour outright. Ending at or below the minimum dismisses below.
                if(isActivating) {
                    isActivating = false
                    val zoom = currentZoom
                    if (zoom>minZoom) {
                        val backgroundColor = (background as? ColorDrawable)?.color
                        animateBackgroundColor(backgroundColor, COLOR_BACKGROUND, 250L) {
                            setBackgroundColor(COLOR_BACKGROUND)
                        }
                    }
                }

                if (detector==null) return

                val variables = AnimationVariables(
                        duration = resources.getInteger(android.R.integer.config_mediumAnimTime)
                )

                // Past the maximum, the zoom animates back to the maximum around the pinch focus,
                // given as a fraction of the image size.
                if (currentZoom > getMaxScale()) {
                    // Zoomed past the max: animate back to the max scale around the focus.
                    currentMatrix.getValues(matrixValues)
                    variables.ratioX = (getScaleGestureFocusX(detector)-matrixValues[Matrix.MTRANS_X])/imageWidth
                    variables.ratioY = (getScaleGestureFocusY(detector)-matrixValues[Matrix.MTRANS_Y])/imageHeight
                    variables.targetZoom = getMaxScale()

                    handleDoubleTapZoom(variables) {}

                } else if (currentZoom <= minZoom){

                    // At or below the minimum scale the image goes back to its item.
                    performDismissAnimation()

                } else if (!bouncingToCenter(variables) {}) {

                    // The bounce runs either way; the state is set to NONE at once only when no
                    // gap was found.
                    state = State.NONE

                }

            }

        }

    /**
     * Must stay below scaleListener: property initializers run in declaration order, so above it
     * the detector would get an uninitialised listener.
     */
    private val mScaleGestureDetector = ScaleGestureDetector(context, scaleListener)

    /**
     * Handles double tap, fling and single tap gestures.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        // Without a data source or view model it reports the tap as unhandled. The data source can
        // consume a double tap with shouldSkipDoubleTap. A tap on an item with no image data or
        // drawable is not handled.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            return dataSource?.get()?.run {
                val viewModel = viewModel?:return@run false
                if (shouldSkipDoubleTap(e, targetItemIndex)) return@run true
                val point = Point(e.x.toInt(), e.y.toInt())
                val indexAtPoint = itemIndexAtPoint(point)
                val imageData = imageDataOfItemAt(indexAtPoint)
                if (imageData == null || imageData.drawable == null) return@run false
                // An active single page dismisses on double tap. Otherwise the item is activated,
                // which does nothing if already active, and the zoom toggles.
                if (active && !imageData.isDoublePage) {

                    this@IsolatedZoomTouchImageView.performDismissAnimation()

                } else {

                    val point1 = Point(e.x.toInt(), e.y.toInt())
                    activateIsolatedZoomAtFocus(point1)

                    // From the minimum scale, or right after activation, the target is 1.5 times
                    // the minimum (0.5 gives 0.75); from any other zoom it returns to the minimum.
                    val targetZoom = if (currentZoom == getMinScale() || !active) getMinScale() * SUPER_MAX_MULTIPLIER else getMinScale()
                    val x = e.x
                    val y = e.y
                    val location = bitmapLocationOnScreen()
                    // The ratios place the tap inside the displayed image relative to its screen
                    // location, for calculateTargetCenterThenZoomWithAnimation.
                    val variables = AnimationVariables(
                        duration = 250,
                        targetZoom = targetZoom,
                        ratioX = (x - location.left) / (viewModel.measureWidth * currentZoom),
                        ratioY =  (y - location.top) / (viewModel.measureHeight * currentZoom),
                        shouldCheckAnimator = true
                    )
                    val backgroundColor = (background as? ColorDrawable)?.color
                    this@IsolatedZoomTouchImageView.animateBackgroundColor(backgroundColor, COLOR_BACKGROUND, variables.duration.toLong()) {}
                    // didEnterIsolatedMode is reported at the end of every zoom animation started
                    // here, zoom-outs included.
                    this@IsolatedZoomTouchImageView.handleDoubleTapZoom(variables) {
                        didEnterIsolatedMode(targetItemIndex)
                    }

                }
                true
            }?:false
        }

        override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
        ): Boolean {
            // If a previous fling is still active, it should be cancelled so that two flings
            // are not run simultaneously.
            if (State.ZOOM == state || State.ANIMATE_ZOOM == state) return true
            // A previous fling is stopped before the new scroller is set up.
            fling?.cancelFling()
            if (fling == null) fling = Fling()
            // In vertical-exit mode the view dismisses at once, and the fling then scrolls the
            // list.
            if (doublePageScrollVerticalToExit) {
                performDismissAnimation(0)
            }
            // During a vertical double-page drag the vertical speed becomes horizontal speed, with
            // the sign flipped for right-to-left reading.
            val leftMultiplier = if (viewerInfo?.isLTR == true) 1 else -1
            var mVelocityX = velocityX
            var mVelocityY = velocityY
            // A vertical drag on a double page pans it horizontally.
            if (doublePageScrollingVertically == true) mVelocityX = leftMultiplier * velocityY
            if (doublePageScrollingVertically == true) mVelocityY = 0F
            fling?.update(mVelocityX.toInt(), mVelocityY.toInt())
            fling?.let { compatPostOnAnimation(it) }
            return super.onFling(e1, e2, mVelocityX, mVelocityY)
        }
        // Single taps in active mode go to the data source and are consumed.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (active) {
                dataSource?.get()?.onSingleTapConfirm()
                return true
            }
            return super.onSingleTapConfirmed(e)
        }

    }

    /**
     * A [Runnable] that animates a fling of the image or of the forwarded list.
     */
    private inner class Fling : Runnable {
        /**
         * Replaced on each update. run clears it when the fling ends, so isRunning turns false.
         */
        var scroller: OverScroller? = null
        var currX = 0
        var currY = 0

        /**
         * Bounds the fling to the image's pan range: [view - image, 0] when larger than the view,
         * otherwise locked at the start value. In vertical-exit mode X is locked at 0 and Y spans
         * the list's scroll range, starting from its offset.
         */
        internal fun update(velocityX: Int, velocityY: Int) {

            scroller = OverScroller(context)
            state = State.FLING

            currentMatrix.getValues(matrixValues)

            var startX = matrixValues[Matrix.MTRANS_X].toInt()
            var startY = matrixValues[Matrix.MTRANS_Y].toInt()
            val minX: Int
            val maxX: Int
            val minY: Int
            val maxY: Int


            if (doublePageScrollVerticalToExit) {
                val view = dataSource?.get()?.touchEventForwardedView() as? RecyclerView
                startY = view?.computeVerticalScrollOffset() ?: 0
                maxY = view?.computeVerticalScrollRange() ?: 0
                minX = 0
                maxX = 0
                minY = 0
                startX = 0

            } else {

                if (imageWidth > viewWidth) {
                    minX = viewWidth - imageWidth.toInt()
                    maxX = 0
                } else {
                    maxX = startX
                    minX = maxX
                }

                if (imageHeight > viewHeight) {
                    minY = viewHeight - imageHeight.toInt()
                    maxY = 0
                } else {
                    maxY = startY
                    minY = maxY
                }

            }
            scroller?.fling(
                startX,
                startY,
                velocityX,
                velocityY,
                minX, maxX,
                minY, maxY
            )

            // The start position is remembered so that each frame applies only the scroller's
            // delta.
            currX = startX
            currY = startY
        }

        /**
         * False both before any fling and after the scroller finishes.
         */
        internal fun isRunning(): Boolean {
            return scroller?.isFinished == false
        }

        /**
         * Does nothing if no fling ever started. Cancelling leaves vertical-exit mode, records the
         * Y position, stops the scroller and refreshes tiles.
         */
        internal fun cancelFling() {
            val scr = scroller ?: return
            doublePageScrollVerticalToExit = false
            previousScrollY = scr.currY.toFloat()
            state = State.NONE
            scr.forceFinished(true)
            if (tilingWhenFling()) refreshTiles()
        }

        /**
         * Reposts itself each frame until the scroller stops. In vertical-exit mode the list
         * scrolls against the delta; otherwise the image moves, is clamped, published and mirrored
         * into the view model.
         */
        override fun run() {
            val scroller = scroller ?: return
            touchImageViewListener?.onMove()

            // At the end, vertical-exit mode is cleared, or the final Y is recorded. Tiles are
            // then refreshed for the resting position.
            if (scroller.isFinished) {
                if (doublePageScrollVerticalToExit) {
                    doublePageScrollVerticalToExit = false
                } else {
                    previousScrollY = scroller.currY.toFloat()
                }
                if (tilingWhenFling()) {
                    refreshTiles()
                }

                this.scroller = null
                return
            }

            if (scroller.computeScrollOffset()) {

                val newX = scroller.currX
                val newY = scroller.currY
                val dx = (newX - currX).toFloat()
                val dy = (newY - currY).toFloat()
                currX = newX
                currY = newY

                if (doublePageScrollVerticalToExit) {

                    val view = dataSource?.get()?.touchEventForwardedView() as? RecyclerView
                    view?.scrollBy(0, -dy.toInt())

                } else {
                    // While dismissing, frames keep advancing but leave the image to the dismissal
                    // animation.
                    if (!isDismissing) {
                        postTranslate(dx, dy)

                        fixTrans()
                        imageMatrix = currentMatrix

                        currentMatrix.getValues(matrixValues)
                        viewModel?.translateX = matrixValues[Matrix.MTRANS_X]
                        viewModel?.translateY = matrixValues[Matrix.MTRANS_Y]
                    }
                }
                compatPostOnAnimation(this)
            }
        }
    }

    /**
     * Inputs for the zoom and centre animations: durations in milliseconds, and ratios as
     * fractions of the image where the zoom should focus. bouncingToCenter overwrites targetZoom
     * with the current zoom, so its default of 0 only matters for callers that zoom.
     */
    private class AnimationVariables(
        var duration: Int = 400,
        var targetZoom: Float = 0F,
        var startCenter: PointF? = null,
        var endCenter: PointF? = null,
        var topLeft: PointF? = null,
        var shouldCheckAnimator: Boolean = false,
        var ratioX: Float = 0F,
        var ratioY: Float = 0F,)

    /**
     * Edges from which the image may be dragged away; captured on each DOWN motion.
     */
    private class AllowEdgeDetaching(
        var top: Boolean = false,
        var left: Boolean = false,
        var bottom: Boolean = false,
        var right: Boolean = false
    ) {
        /**
         * Any edge touched at DOWN sends the whole drag through the edge-detaching path of the
         * move handlers.
         */
        val atAnyEdge
            get() = top || left || bottom || right
    }

    /**
     * Callbacks for loading and moving events of the view.
     */
    open class OnTouchImageViewListener {

        /** Callback invoked when the view has caused an update in the image's pan or zoom.  */
        open fun onMove() {}

        /** Callback invoked when the image is ready to display.  */
        open fun onReady() {}

        /**
         * Callback invoked when base layer of the view has been loaded and visible to user and ready
         * for interacting.
         */
        open fun onImageLoaded() {}

        /**
         * Resources ready and changing canvas mode to canvas.
         */
        open fun onResourceReady() {}

        /**
         * Callback invoked when loading or decoding the tiled image fails.
         *
         * @param ex the exception thrown.
         */
        open fun onTileLoadError(ex: Throwable) {}

        /**
         * Callback invoked when the image can't be loaded.
         *
         * @param ex the exception thrown.
         */
        open fun onImageLoadError(ex: Throwable) {}
    }
}
