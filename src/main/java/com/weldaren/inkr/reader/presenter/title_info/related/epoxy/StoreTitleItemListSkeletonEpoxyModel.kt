/*
 * Shows a skeleton placeholder for a related-title row. It reuses BaseSkeletonEpoxyModel's holder
 * and applies an optional fixed width in bind, using the same rule as the real row.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.epoxy

import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class StoreTitleItemListSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int =
        R.layout.layout_item_info_related_list_skeleton

    @EpoxyAttribute
    var itemWidth: Int? = null
    override fun bind(holder: BaseSkeletonEpoxyModel.ViewHolder) {
        super.bind(holder)
        // Null and 0 both keep the inflated width. For example, itemWidth 150 against a current
        // width of 150 makes no change, while 150 against 200 sets the width to 150.
        val itemWidth = itemWidth ?: 0
        if (itemWidth != 0 && itemWidth != holder.itemView.layoutParams.width) {
            holder.itemView.updateLayoutParams {
                this.width = itemWidth
            }
        }
    }
}
