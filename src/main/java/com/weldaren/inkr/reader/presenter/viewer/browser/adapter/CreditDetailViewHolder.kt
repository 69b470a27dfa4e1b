/*
 * Binds one credit page by observing an item's status and download percent and toggling between
 * the image, a status placeholder and a progress bar. Once the status reaches SUCCESS, it loads
 * the item's file through Glide. Each handled status and both load callbacks set all three views
 * together, so only one of them is visible at a time. Percent updates can replace the loading
 * placeholder with the progress bar, but only while the item is still loading.
 */
package com.weldaren.inkr.reader.presenter.viewer.browser.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.PopulatingView
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.databinding.ItemMainViewerCreditBrowserPageBinding
import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowserAdapter
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import java.io.File

class CreditDetailViewHolder(private val binding: ItemMainViewerCreditBrowserPageBinding) :
    ImageBrowserAdapter.ImageBrowserViewHolder<ImageItemEmbedViewModel>(binding.root) {

    override fun bindData(item: ImageItemEmbedViewModel, minScale: Float) {
        super.bindData(item, minScale)

        // reset
        binding.imageView.resetZoom()
        // Tapping the placeholder, visible in both the error and loading states, asks this item to
        // reload.
        binding.populatingView.setActionListener(OnSingleClickListener {
            item.reload()
        })

        // The holder is the lifecycle owner. Null values are ignored, and any status other than
        // the three handled ones leaves the views unchanged.
        item.status.observe(this) {
            it ?: return@observe
            when (it.status) {
                DataResult.Status.SUCCESS -> {
                    binding.imageView.visibility = View.VISIBLE
                    binding.populatingView.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    // The image view is shown before Glide finishes, and onLoadFailed switches
                    // back to the error placeholder if loading fails.
                    loadImage(item.uriFile, minScale)
                }
                DataResult.Status.ERROR -> {
                    binding.imageView.visibility = View.INVISIBLE
                    binding.populatingView.visibility = View.VISIBLE
                    binding.populatingView.setStatus(PopulatingView.Status.ERROR)
                    binding.progressBar.visibility = View.INVISIBLE
                }
                DataResult.Status.LOADING -> {
                    binding.imageView.visibility = View.INVISIBLE
                    binding.populatingView.visibility = View.VISIBLE
                    binding.populatingView.setStatus(PopulatingView.Status.LOADING)
                    // The progress bar stays hidden until the percent observer sees at least 1.
                    binding.progressBar.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }

        item.percent.observe(this) {
            it ?: return@observe
            // The status is read directly here, so percent updates that arrive after SUCCESS or
            // ERROR change nothing.
            val status = item.status.value
            // Swaps the populating view for the progress bar only while loading, from 1 upward,
            // and only when the value exceeds progressBar.progress. For example, 0.5 keeps the
            // populating view, and 12.7 shows 12 because toInt truncates.
            if (status?.status == DataResult.Status.LOADING && it >= 1f && it > binding.progressBar.progress) {
                binding.populatingView.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = it.toInt()
            }
        }

    }

    /**
     * Wraps the file in the model built by ICEncryptedImageCreator and loads it without animation.
     * DiskCacheStrategy.NONE keeps Glide from writing any copy of the result to its disk cache.
     */
    private fun loadImage(file: File, minScale: Float) {
        Glide.with(binding.imageView.context)
            .load(ICEncryptedImageCreator.create(file))
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.imageView.visibility = View.INVISIBLE
                    binding.populatingView.visibility = View.VISIBLE
                    binding.populatingView.setStatus(PopulatingView.Status.ERROR)
                    // Returning false lets Glide continue its normal failure handling on the
                    // target after the placeholder is set.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.populatingView.visibility = View.INVISIBLE
                    binding.imageView.visibility = View.VISIBLE
                    // minScale is applied only once the drawable is ready, after the zoom reset
                    // done in bindData.
                    binding.imageView.setMinZoom(minScale)
                    // Returning false lets Glide set the drawable on the image view itself.
                    return false
                }
            })
            .into(binding.imageView)
    }
}
