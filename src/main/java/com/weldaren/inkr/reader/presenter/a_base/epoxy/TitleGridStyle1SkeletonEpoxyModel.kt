/*
 * Placeholder grid cell shown in place of a title. It is sized the same way as
 * TitleGridStyle1EpoxyModel, so skeletons and loaded items share one width.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_grid_title_style_1_skeleton)
abstract class TitleGridStyle1SkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_grid_title_style_1_skeleton

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Width 0 keeps the layout's width; a different nonzero width replaces it.
        val width = itemWidthCallback?.getItemWidth() ?: 0
        if (width != 0 && width != holder.itemView.layoutParams.width) {
            holder.itemView.apply {
                val layoutParams = layoutParams
                layoutParams.width = width
                setLayoutParams(layoutParams)
            }
        }
    }
}
