/*
 * Supplies the pages of the artwork browser. Each view holder loads one artwork URL into a
 * zoomable image view through Glide, wrapped in CloudFlareResizeImage and bounded by ARTWORK_SIZE.
 * While the request runs, or after it fails, a PopulatingView covers the image with a loading or
 * error state. On success the image is revealed and given the browser's minimum zoom, and tapping
 * the populating view retries the same load.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.browser

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.PopulatingView
import com.weldaren.inkr.reader.databinding.ItemMainViewerCreditBrowserPageBinding
import com.weldaren.inkr.reader.domain.entities.CloudFlareResizeImage
import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowserAdapter
import com.weldaren.inkr.reader.utils.OnSingleClickListener

class ArtworkBrowserAdapter(minZoom: Float) : ImageBrowserAdapter<String>(minZoom) {
    class ArtworkBrowserViewHolder(
        private val binding: ItemMainViewerCreditBrowserPageBinding
    ) : ImageBrowserAdapter.ImageBrowserViewHolder<String>(binding.root) {
        init {
            // Hidden once at creation; the loading state is shown by populatingView instead.
            binding.progressBar.visibility = View.GONE
        }

        override fun bindData(item: String, minZoom: Float) {
            super.bindData(item, minZoom)
            // Reset before the empty check so a recycled page drops the previous item's zoom even
            // when the new item is empty.
            binding.imageView.resetZoom()
            // An empty URL gets no retry listener and no request.
            if (item.isEmpty()) return
            // The retry reuses the item and minZoom captured at bind time.
            binding.populatingView.setActionListener(OnSingleClickListener {
                loadImage(item, minZoom)
            })
            loadImage(item, minZoom)
        }

        @Suppress("DEPRECATION")
        private fun loadImage(
            item: String,
            minZoom: Float,
        ) {
            // INVISIBLE rather than GONE keeps the image view's layout size while the overlay
            // covers it.
            binding.imageView.visibility = View.INVISIBLE
            binding.populatingView.visibility = View.VISIBLE
            binding.populatingView.setStatus(PopulatingView.Status.LOADING)

            Glide.with(binding.imageView.context)
                .load(CloudFlareResizeImage(item))
                .override(ArtworkBrowserViewModel.ARTWORK_SIZE)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.imageView.visibility = View.INVISIBLE
                        binding.populatingView.visibility = View.VISIBLE
                        binding.populatingView.setStatus(PopulatingView.Status.ERROR)
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.populatingView.visibility = View.INVISIBLE
                        binding.imageView.visibility = View.VISIBLE
                        // Applied on each successful load, after the overlay has been hidden.
                        binding.imageView.minZoom = minZoom
                        // Returning false lets Glide place the drawable into imageView itself.
                        return false
                    }
                })
                .into(binding.imageView)
        }
    }

    override fun onCreateViewHolder(
        container: ViewGroup,
        viewType: Int
    ): ArtworkBrowserViewHolder {
        val binding = ItemMainViewerCreditBrowserPageBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        return ArtworkBrowserViewHolder(binding)
    }
}
