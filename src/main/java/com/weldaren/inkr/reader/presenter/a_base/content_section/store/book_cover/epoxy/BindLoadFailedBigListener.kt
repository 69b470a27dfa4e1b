/*
 * Records a failed full-size cover preload by clearing the holder's bigImageLoadSuccess flag,
 * which the card's click handler combines with the thumbnail flag. Successful loads are left to
 * BindResourceReadyBigListener.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BindLoadFailedBigListener(
    private val holder: BookCoverItemEpoxyModel.ViewHolder,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        holder.bigImageLoadSuccess = false
        // Returning false lets Glide carry on with its default failure handling for the request.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }
}
