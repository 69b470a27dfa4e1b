/*
 * Loads images into a rounded image view through Glide, showing a solid-colour placeholder while a
 * request is pending. It can also crop the loaded bitmap, either into an image built from several
 * rectangles by ImageAssetLoader or to a single area. The view holds shared state: the placeholder
 * colour and its one ColorDrawable, the scale type read at inflation, and a coroutine job and
 * scope. Both crop loaders replace that job and scope, and onDestroy cancels the job. Every load
 * first calls setDefaultColor. When the image is ready, its listener puts MATRIX scaling back if
 * the view was declared with it, then either lets Glide show the image or crops it.
 */
package com.briravia.ui.kit

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.utils.ImageAssetLoader
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui_kit.R
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Context

open class Thumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {

    /**
     * Placeholder colour. It starts from the default_color styled attribute, or color_systemGray5
     * when that attribute is absent, and setDefaultColor replaces it.
     */
    protected var mColor = 0
    private var coroutineJob: Job? = null
    private var coroutineScope: CoroutineScope? = null
    /**
     * Scale type read once at inflation. The ready listeners use it to return to MATRIX after
     * setDefaultColor has switched the view to CENTER_CROP.
     */
    private var originalScaleType: ScaleType
    /**
     * The same ColorDrawable instance is passed as the placeholder to every request, and
     * setDefaultColor recolours it in place.
     */
    protected var defaultDrawableColor: ColorDrawable

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.Thumbnail
        )
        mColor = a.getColor(
            R.styleable.Thumbnail_default_color,
            ContextCompat.getColor(context, R.color.color_systemGray5)
        )
        originalScaleType = scaleType
        defaultDrawableColor = ColorDrawable(mColor)
        // The TypedArray must not be read after recycle, so both values are taken out before this
        // call.
        a.recycle()
    }

    /**
     * A null colour keeps mColor but still reapplies it and still switches MATRIX to CENTER_CROP.
     * A non-empty string is parsed with the current mColor passed as the fallback.
     */
    protected open fun setDefaultColor(color: String?) {
        // An empty color string leaves the placeholder untouched
        if (color != null && color.isEmpty()) {
            return
        }

        // A view declared with MATRIX shows the colour placeholder with center-crop instead; the
        // ready listeners put MATRIX back.
        if (scaleType == ScaleType.MATRIX) {
            scaleType = ScaleType.CENTER_CROP
        }

        if (!color.isNullOrEmpty()) {
            mColor = color.parseColorWithDefault(mColor)
        }
        defaultDrawableColor.color = mColor
    }

    /**
     * A transformation forces CENTER_CROP. The callback runs with the loaded Drawable as its
     * receiver, and Glide still sets the image on the view itself.
     */
    fun setImageUrl(
        url: String?,
        defaultColor: String?,
        transformation: Transformation<Bitmap>? = null,
        onLoadSuccess: (Drawable.() -> Unit)? = null
    ) {
        var requestBuilder: RequestBuilder<Drawable> = Glide.with(this).load(url)
        if (transformation != null) {
            scaleType = ScaleType.CENTER_CROP
            requestBuilder = requestBuilder.transform(transformation)
        }
        loadRequestBuilder(requestBuilder, defaultColor, onLoadSuccess)
    }

    /**
     * Loads the image at full size and shows an image that ImageAssetLoader builds from the given
     * rectangles, the declared image size and the view's current size.
     */
    fun setImageUrlWithCropRects(
        rects: List<Rect>,
        url: String?,
        imageWidth: Int,
        imageHeight: Int,
        defaultColor: String?,
        onLoadSuccess: (() -> Unit)? = null
    ) {
        // Cancelling the previous job stops a crop from an older call from overwriting this one.
        // The new scope runs on the main thread.
        coroutineJob?.cancel()
        coroutineJob = Job()
        coroutineJob?.also {
            coroutineScope = CoroutineScope(Dispatchers.Main + it)
        }
        setDefaultColor(defaultColor)
        // The scope is captured here, so this request's crop launches in the scope made by this
        // call even if a later call replaces coroutineScope.
        val scope = coroutineScope

        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ) = false

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if (originalScaleType == ScaleType.MATRIX) {
                    scaleType = ScaleType.MATRIX
                }

                // If the resource is not a BitmapDrawable, or either declared dimension is zero,
                // the listener returns false. Glide then shows the uncropped image and
                // onLoadSuccess is never called.
                val bitmap = (resource as? BitmapDrawable)?.bitmap
                    ?: return false

                if (imageWidth == 0 || imageHeight == 0) {
                    return false
                }

                // ImageAssetLoader needs the view's size. If the view has not been measured yet,
                // the crop is posted so width and height are read again later on the main thread.
                if (width > 0 && height > 0) {
                    cropRects(bitmap)
                } else {
                    post {
                        cropRects(bitmap)
                    }
                }
                // Returning true tells Glide the resource was handled, so Glide does not set it;
                // only the setImageBitmap call in cropRects changes the placeholder.
                return true
            }

            private fun cropRects(bitmap: Bitmap) {
                val viewWidth = width
                val viewHeight = height
                scope?.launch {
                    val image = ImageAssetLoader.loadBitmap(
                        imageWidth,
                        imageHeight,
                        viewWidth,
                        viewHeight,
                        rects,
                        bitmap
                    )
                    setImageBitmap(image)
                    onLoadSuccess?.invoke()
                }
            }

        }

        // SIZE_ORIGINAL stops Glide from scaling the decoded bitmap down to the view's size before
        // it is cropped.
        Glide.with(this)
            .load(url)
            .placeholder(defaultDrawableColor)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .addListener(listener)
            .into(this)
    }

    /**
     * Loads the image at full size and shows only the pixels inside area, which is given in the
     * bitmap's own pixel coordinates.
     */
    fun setImageUrlWithSpecificArea(
        area: Rect,
        url: String?,
        imageWidth: Int,
        imageHeight: Int,
        defaultColor: String?,
        onLoadSuccess: (() -> Unit)? = null
    ) {
        coroutineJob?.cancel()
        coroutineJob = Job()
        setDefaultColor(defaultColor)

        coroutineJob?.also {
            coroutineScope = CoroutineScope(Dispatchers.Main + it)
        }
        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ) = false

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if (originalScaleType == ScaleType.MATRIX) {
                    scaleType = ScaleType.MATRIX
                }
                val bitmap = (resource as? BitmapDrawable)?.bitmap
                    ?: return false

                if (imageWidth == 0 || imageHeight == 0) {
                    return false
                }
                // A single-area crop does not depend on the view's size, so it starts at once,
                // without waiting for layout.
                cropRects(bitmap)
                return true
            }

            private fun cropRects(bitmap: Bitmap) {
                coroutineScope?.launch {
                    // Bitmap.createBitmap throws when the area is empty or falls outside the
                    // bitmap; the error is printed and the view shows the uncropped bitmap,
                    // without invoking onLoadSuccess. Area (10, 20, 110, 70) yields a 100x50 bitmap
                    // starting at x=10, y=20.
                    val cropped = withContext(Dispatchers.Default) {
                        try {
                            Bitmap.createBitmap(
                                bitmap,
                                area.left,
                                area.top,
                                area.width(),
                                area.height()
                            )
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }
                    }
                    setImageBitmap(cropped ?: bitmap)
                    if (cropped != null) {
                        onLoadSuccess?.invoke()
                    }
                }
            }

        }

        Glide.with(this)
            .load(url)
            .placeholder(defaultDrawableColor)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .addListener(listener)
            .into(this)
    }

    /**
     * Goes through the same path as setImageUrl, but with no transformation and no success
     * callback.
     */
    fun setImageResource(resourceId: Int?, defaultColor: String?) {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(this).load(resourceId)
        loadRequestBuilder(requestBuilder, defaultColor)
    }

    /**
     * The job is cancelled first, so no pending crop can set a bitmap after the Glide request is
     * cleared and the drawable removed.
     */
    fun onDestroy() {
        coroutineJob?.cancel()
        Glide.with(context.applicationContext).clear(this)
        setImageDrawable(null)
    }

    /**
     * Shared by setImageUrl and setImageResource. It applies the placeholder colour, restores
     * MATRIX on success and reports the drawable to the callback. Each listener returns false, so
     * Glide still puts the result, or its failure handling, on the view itself.
     */
    private fun loadRequestBuilder(
        requestBuilder: RequestBuilder<Drawable>,
        defaultColor: String?,
        onLoadSuccess: (Drawable.() -> Unit)? = null
    ) {
        setDefaultColor(defaultColor)

        requestBuilder
            .placeholder(defaultDrawableColor)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (originalScaleType == ScaleType.MATRIX) {
                        scaleType = ScaleType.MATRIX
                    }
                    onLoadSuccess?.invoke(resource)
                    return false
                }
            })
            .into(this)
    }
}
