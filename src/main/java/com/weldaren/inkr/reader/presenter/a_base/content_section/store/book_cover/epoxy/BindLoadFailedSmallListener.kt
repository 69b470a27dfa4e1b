/*
 * On a failed thumbnail load, clears the holder's smallImageLoadSuccess flag and hides the title
 * text view; successful loads pass through untouched. BookCoverItemEpoxyModel attaches it to the
 * same thumbnail request as BindResourceReadySmallListener.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BindLoadFailedSmallListener(
    private val holder: BookCoverItemEpoxyModel.ViewHolder,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        holder.smallImageLoadSuccess = false

        // The title view is hidden after both a failed and a successful load, and stays gone until
        // the next bind makes it visible.
        holder.thumbnailTitleName.visibility = View.GONE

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
