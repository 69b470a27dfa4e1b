/*
 * Loads an image from a URL into a circular image view with Glide, decoding it as a bitmap and
 * showing a placeholder while it loads. A listener that holds the view only weakly applies the
 * result itself. On failure it puts back the placeholder with a gray circle background. onDestroy
 * cancels the view's request and drops its drawable.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.briravia.ui_kit.R

import java.lang.ref.WeakReference

@Suppress("unused")
class Avatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleImageView(context, attrs, defStyleAttr) {

    private class LoadingListener(avatar: Avatar) : RequestListener<Bitmap> {
        /**
         * Weak so a pending request does not keep the view alive; once the view is collected,
         * get() returns null and both callbacks do nothing.
         */
        private var weak = WeakReference(avatar)

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            val avatar = weak.get()
            avatar?.setImageResource(R.drawable.vector_avatar_holder)
            avatar?.setCircleBackgroundColorResource(R.color.color_systemGray5)
            // Returning true tells Glide the failure is handled, so the target's own error
            // handling is skipped and the placeholder set above stays.
            return true
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            resource?.let {  bitmap ->
                weak.get()?.setImageBitmap(bitmap)
            }
            // Returning true stops Glide from also delivering the bitmap to the target; a null
            // resource leaves the current image unchanged.
            return true
        }
    }

    /**
     * Each call builds a new listener, and into(this) replaces any earlier request on this same
     * view.
     */
    fun setImageUrl(url: String?) {
        Glide.with(this)
            .asBitmap()
            .placeholder(R.drawable.vector_avatar_holder)
            .load(url)
            .listener(LoadingListener(this))
            .into(this)
    }

    fun onDestroy() {
        // Clearing cancels any in-flight load for this view, so no late callback can set a bitmap
        // after destruction.
        Glide.with(context.applicationContext)
            .clear(this)

        setImageDrawable(null)
    }
}
