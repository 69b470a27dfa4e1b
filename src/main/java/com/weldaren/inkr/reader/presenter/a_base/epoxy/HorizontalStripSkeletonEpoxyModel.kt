/*
 * A skeleton placeholder item that adds an optional fixed width on top of BaseSkeletonEpoxyModel's
 * bind.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyAttribute

abstract class HorizontalStripSkeletonEpoxyModel<ViewHolder : BaseSkeletonEpoxyModel.ViewHolder> : BaseSkeletonEpoxyModel<ViewHolder>() {

    @EpoxyAttribute
    var itemWidth: Int = 0

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // An unset itemWidth of 0 leaves the item's layout width as it is.
        if (itemWidth != 0 && itemWidth != holder.itemView.layoutParams.width) {
            val params = holder.itemView.layoutParams
            params.width = itemWidth
            holder.itemView.layoutParams = params
        }
    }
}
