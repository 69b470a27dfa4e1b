package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyAttribute

abstract class HorizontalStripSkeletonEpoxyModel<ViewHolder : BaseSkeletonEpoxyModel.ViewHolder> : BaseSkeletonEpoxyModel<ViewHolder>() {

    @EpoxyAttribute
    var itemWidth: Int = 0

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // There is no positive-width guard here, so an unset itemWidth of 0 gives the item zero
        // width.
        if (itemWidth != holder.itemView.layoutParams.width) {
            val params = holder.itemView.layoutParams
            params.width = itemWidth
            holder.itemView.layoutParams = params
        }
    }
}
