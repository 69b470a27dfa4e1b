/*
 * Creates each credit page holder by inflating the credit page binding into the pager's container.
 * Binding data and loading images are left entirely to the holder.
 */
package com.weldaren.inkr.reader.presenter.viewer.browser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldaren.inkr.reader.databinding.ItemMainViewerCreditBrowserPageBinding
import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowserAdapter
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

class CreditDetailAdapter(minScale: Float) :
    ImageBrowserAdapter<ImageItemEmbedViewModel>(minScale) {
    override fun onCreateViewHolder(
        container: ViewGroup,
        viewType: Int
    ): CreditDetailViewHolder {
        // Passing false returns the page root without adding it to the container.
        return CreditDetailViewHolder(
            ItemMainViewerCreditBrowserPageBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
        )
    }
}
