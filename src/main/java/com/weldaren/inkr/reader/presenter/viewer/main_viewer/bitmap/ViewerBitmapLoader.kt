/*
 * Loads a page image into a TouchImageView by one of two paths, chosen by how tall the page is
 * once scaled to the readable width. Pages that fit are decoded whole by Glide and shown wrapped
 * in a BitmapSubsetDrawable. Taller pages are handed to the view's own tiled loading. An optional
 * placeholder file is decoded first so the view has something to show, and pending view requests
 * are cancelled before new ones start. Load results and gestures are passed on to a
 * caller-supplied Listener, and reload re-decodes only in the normal decode mode.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap

import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView
import com.weldaren.inkr.reader.utils.toActivity
import java.io.File
import kotlin.math.max

object ViewerBitmapLoader {
    fun load(view: TouchImageView, placeHolderBitmap: File? = null, listener: Listener? = null) {
        val context = view.context.toActivity()
        // Nothing is started for a finishing or destroyed activity; if the context is not an
        // activity, loading still goes ahead.
        if (context != null && (context.isFinishing || context.isDestroyed)) return
        view.reset(true)
        // The view is reset before this check, so a view without a model is still reset.
        val viewModel = view.viewModel ?: return
        view.cancelReloadRequest()
        view.cancelPreloadRequest()
        val dataId = viewModel.uriFile.absolutePath
        // The drawable is cleared only when the file path changes, so loading the same page again
        // keeps the current image on screen instead of blanking it.
        if (dataId != view.dataId) view.setImageDrawable(null)
        view.dataId = dataId
        if (placeHolderBitmap != null) {
            val loadTask: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Completion is reported before the resource type is checked, so onComplete
                    // can fire even when no drawable ends up set.
                    if (listener != null) listener.onComplete()
                    if (resource is BitmapDrawable) {
                        val bitmap = (resource as BitmapDrawable).getBitmap()
                        if (bitmap != null) {
                            val drawable: Drawable = BitmapSubsetDrawable(bitmap, view)
                            if (listener != null) listener.onResourceReady()
                            view.setImageDrawable(drawable)
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener?.onError(Exception("Error when load image view"))
                }
            }
            // The application context is used, so the request does not follow the view's activity
            // lifecycle. DiskCacheStrategy.NONE means the file is decoded from source on every
            // load.
            Glide.with(view.context.applicationContext)
                .load(ICEncryptedImageCreator.create(placeHolderBitmap))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(viewModel.getGlideWidth(), viewModel.getGlideHeight())
                .priority(Priority.IMMEDIATE)
                .into(loadTask)
            // On the whole-image path this field is replaced by the full-image target below, so
            // from then on it tracks only that request.
            view.loadTask = loadTask
        }
        // The placeholder request may already be running here; a missing file or an unknown width
        // (below 1) stops before any full-size load.
        if (viewModel.rawWidth < 1 || !viewModel.uriFile.exists()) return
        view.cancelReloadRequest()
        view.cancelPreloadRequest()
        // This is the page height scaled to the readable width. For example, with readableWidth
        // 1080 and a raw size of 800x4000, the height is 1080 / 800 * 4000 = 5400.
        val boundHeight: Int = (viewModel.viewerInfo.readableWidth.toFloat()
                / viewModel.rawWidth * viewModel.rawHeight).toInt()
        // The allowed height is 3x the viewer height in landscape and 1.5x in portrait. With a
        // portrait viewerHeight of 1920, the limit is 2880, so the 5400 example above takes the
        // tiled path.
        val maxBoundHeight: Int =
            if (view.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE
            ) viewModel.viewerInfo.viewerHeight * 3 else (viewModel.viewerInfo.viewerHeight * 1.5).toInt()
        if (boundHeight <= maxBoundHeight) {
            val loadTask: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (listener != null) listener.onComplete()
                    if (resource !is BitmapDrawable) return
                    val bitmap = (resource as BitmapDrawable).getBitmap()
                    if (bitmap == null) return
                    val drawable: Drawable = BitmapSubsetDrawable(bitmap, view)
                    if (listener != null) listener.onResourceReady()
                    view.setImageDrawable(drawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener?.onError(Exception("Error when load image view"))
                }
            }
            // Unlike the placeholder, this request also sets the model's decode format.
            Glide.with(view.getContext().getApplicationContext())
                .load(ICEncryptedImageCreator.create(viewModel.uriFile))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .format(viewModel.getGlideDecodeFormat())
                .override(viewModel.getGlideWidth(), viewModel.getGlideHeight())
                .into(loadTask)
            // Each handler calls super first and then forwards the event, so the view's own
            // handling runs before the listener is told.
            view.touchImageViewListener = object : TouchImageView.OnTouchImageViewListener() {
                override fun onDragging(deltaX: Float, deltaY: Float) {
                    super.onDragging(deltaX, deltaY)
                    listener?.onPan(deltaX, deltaY)
                }

                override fun onPinch(beginScale: Float, endScale: Float) {
                    super.onPinch(beginScale, endScale)
                    listener?.onPinch(beginScale, endScale)
                }

                override fun onBeginDragging() {
                    super.onBeginDragging()
                    listener?.onBeginPan()
                }

                override fun onUserScaleToMin() {
                    super.onUserScaleToMin()
                    listener?.onUserScaleToMin()
                }
            }
            view.loadTask = loadTask
        } else {
            // The tile width is the larger of the raw width and the measured width.
            view.setMaxTileSize(max(viewModel.rawWidth, viewModel.measureWidth), viewModel.viewerInfo.viewerHeight)
            view.touchImageViewListener = object : TouchImageView.OnTouchImageViewListener() {
                // On this path, completion comes from the view's tiled loader rather than from a
                // Glide target.
                override fun onImageLoaded() {
                    listener?.onComplete()
                }

                override fun onResourceReady() {
                    // The listener hears onResourceReady only if the view currently holds a
                    // BitmapDrawable with a non-null bitmap.
                    val bitmapDrawable = view.getDrawable() as? BitmapDrawable
                    if (bitmapDrawable != null && bitmapDrawable.getBitmap() != null) {
                        listener?.onResourceReady()
                    }
                }

                // Errors from the whole-image decode and from single tiles both reach the listener
                // through onError.
                override fun onImageLoadError(ex: Throwable) {
                    super.onImageLoadError(ex)
                    listener?.onError(ex)
                }

                override fun onTileLoadError(ex: Throwable) {
                    super.onTileLoadError(ex)
                    listener?.onError(ex)
                }

                override fun onDragging(deltaX: Float, deltaY: Float) {
                    super.onDragging(deltaX, deltaY)
                    listener?.onPan(deltaX, deltaY)
                }

                override fun onPinch(beginScale: Float, endScale: Float) {
                    super.onPinch(beginScale, endScale)
                    listener?.onPinch(beginScale, endScale)
                }

                override fun onBeginDragging() {
                    super.onBeginDragging()
                    listener?.onBeginPan()
                }

                override fun onUserScaleToMin() {
                    super.onUserScaleToMin()
                    listener?.onUserScaleToMin()
                }
            }
            // This starts tiled loading once the listener is attached, so the view's callbacks
            // reach it.
            view.loadTilingBitmapWithPayload()
        }
    }

    /**
     * Re-decodes the current file without placeholders or listener callbacks, reusing the size and
     * format settings from load.
     */
    fun reload(view: TouchImageView) {
        val viewModel = view.viewModel ?: return
        if (!viewModel.uriFile.exists()) return
        // Only NORMAL mode re-decodes; other decode modes do nothing here.
        when (view.decodeMode) {
            TouchImageView.DecodeMode.NORMAL -> {
                val reloadTask: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The raw Glide drawable is passed to updateImageDrawable without the
                        // BitmapSubsetDrawable wrapping that load uses.
                        view.updateImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do nothing
                    }

                    // Reload failures are not reported to anyone.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Do nothing
                    }
                }
                Glide.with(view.getContext().getApplicationContext())
                    .load(ICEncryptedImageCreator.create(viewModel.uriFile))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(viewModel.getGlideWidth(), viewModel.getGlideHeight())
                    .format(viewModel.getGlideDecodeFormat())
                    .dontAnimate()
                    .into(reloadTask)
                // The target is kept on the view so cancelReloadRequest in a later load can reach
                // it.
                view.reloadTask = reloadTask
            }

            else -> {}
        }
    }

    /**
     * These are callbacks for a single load. onComplete can arrive without onResourceReady when
     * the decoded drawable is not a usable bitmap.
     */
    interface Listener {
        fun onComplete()

        fun onResourceReady()

        fun onPan(deltaX: Float, deltaY: Float)

        fun onPinch(beginScale: Float, endScale: Float)

        fun onBeginPan()

        fun onUserScaleToMin()

        /**
         * The parameter is nullable, but every call in this object passes a non-null Throwable.
         */
        fun onError(error: Throwable?)
    }
}
