/*
 * Marks the thumbnail as loaded in the holder and hides the title text view once the cover image
 * is ready. Failures are left to BindLoadFailedSmallListener. Together with the big-image flag,
 * this decides the last argument passed to onItemClicked.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BindResourceReadySmallListener(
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
        // Store small image is loaded successful
        holder.smallImageLoadSuccess = true

        // Bind sets the title visible again, so hiding it here lasts only until the view is
        // rebound.
        holder.thumbnailTitleName.visibility = View.GONE

        return false
    }
}
