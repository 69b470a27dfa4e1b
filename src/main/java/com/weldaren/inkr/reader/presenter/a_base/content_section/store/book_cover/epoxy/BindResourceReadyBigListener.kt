/*
 * Sets the holder's bigImageLoadSuccess flag once the full-size cover preload delivers its
 * drawable, and does nothing on failure. Bind resets the flag to false first, so true means this
 * preload finished since then.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BindResourceReadyBigListener(
    private val holder: BookCoverItemEpoxyModel.ViewHolder,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        holder.bigImageLoadSuccess = true

        // Returning false keeps Glide's normal delivery of the resource to its target.
        return false
    }
}
