/*
 * Adds helpers to Glide request builders: a crop transform built from an image asset's size and
 * safe area, and listener shortcuts that take lambdas in place of a RequestListener object. The
 * asset form fills in missing safe-area edges from the image bounds, then delegates to the
 * explicit-coordinate form, which wraps them in a CropBitmapTransformation. Each listener helper
 * adds one listener through `addListener` and returns the builder for chaining. A handler that
 * returns false lets Glide go on to notify the target as usual, while true marks the event as
 * handled.
 */
package com.weldaren.inkr.reader.presenter.utils

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.weldaren.inkr.reader.app.components.CropBitmapTransformation
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset

/**
 * With no asset, or with no width or height, the builder comes back unchanged and no crop is
 * applied.
 */
inline fun <T> RequestBuilder<T>.cropTransformation(asset: ImageAsset?): RequestBuilder<T> {
    if (asset == null) {
        return this
    }
    val width = asset.width ?: return this
    val height = asset.height ?: return this
    // A missing top or left defaults to 0, the image's top-left edge.
    val top = asset.safeArea?.top ?: 0f
    val left = asset.safeArea?.left ?: 0f
    // A right or bottom that is missing or exactly 0 becomes the full width or height. For
    // example, an 800x1200 asset with no safe area passes left 0, top 0, right 800, bottom 1200.
    val right = (asset.safeArea?.right ?: 0f).let {
        if (it == 0f) width.toFloat() else it
    }
    val bottom = (asset.safeArea?.bottom ?: 0f).let {
        if (it == 0f) height.toFloat() else it
    }
    return cropTransformation(width, height, left, top, right, bottom)
}

inline fun <T> RequestBuilder<T>.cropTransformation(
    originalWidth: Int,
    originalHeight: Int,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
): RequestBuilder<T> {
    return transform(
        CropBitmapTransformation(
            originalWidth,
            originalHeight,
            left,
            top,
            right,
            bottom
        )
    )
}

/**
 * Both handlers default to returning false, so a caller can pass only one of them and Glide
 * handles the other event normally.
 */
fun <R> RequestBuilder<R>.withListener(
    withLoadFailed: (
        e: GlideException?,
        model: Any?,
        target: Target<R>?,
        isFirstResource: Boolean,
    ) -> Boolean = { _, _, _, _ -> false },
    withResourceReady: (
        resource: R,
        model: Any?,
        target: Target<R>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ) -> Boolean = { _, _, _, _, _ -> false },
): RequestBuilder<R> {
    return addListener(object : RequestListener<R> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<R>?,
            isFirstResource: Boolean,
        ): Boolean {
            return withLoadFailed(e, model, target, isFirstResource)
        }

        override fun onResourceReady(
            resource: R,
            model: Any?,
            target: Target<R>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            return withResourceReady(resource, model, target, dataSource, isFirstResource)
        }
    })
}

/**
 * Only load failures reach the action; the success callback always returns false, leaving it to
 * Glide's default handling.
 */
fun <R> RequestBuilder<R>.withLoadFailed(action: (
    e: GlideException?,
    model: Any?,
    target: Target<R>?,
    isFirstResource: Boolean,
) -> Boolean): RequestBuilder<R> {
    return addListener(object : RequestListener<R> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<R>?,
            isFirstResource: Boolean,
        ): Boolean {
            return action(e, model, target, isFirstResource)
        }

        override fun onResourceReady(
            resource: R,
            model: Any?,
            target: Target<R>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            return false
        }
    })
}

/**
 * Only successful loads reach the action; the failure callback always returns false, so the target
 * still receives the failure.
 */
fun <R> RequestBuilder<R>.withResourceReady(action: (
    resource: R,
    model: Any?,
    target: Target<R>?,
    dataSource: DataSource?,
    isFirstResource: Boolean,
) -> Boolean): RequestBuilder<R> {
    return addListener(object : RequestListener<R> {
        override fun onResourceReady(
            resource: R,
            model: Any?,
            target: Target<R>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            return action(resource, model, target, dataSource, isFirstResource)
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<R>?,
            isFirstResource: Boolean,
        ): Boolean {
            return false
        }
    })
}
