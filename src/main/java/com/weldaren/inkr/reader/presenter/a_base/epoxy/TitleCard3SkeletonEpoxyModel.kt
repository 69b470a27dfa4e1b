/*
 * Strip placeholder model that inflates the title card 3 skeleton layout with a plain skeleton
 * holder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.weldaren.inkr.reader.R

abstract class TitleCard3SkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<TitleCard3SkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout() = R.layout.layout_item_title_card_3_skeleton

    class ViewHolder : BaseSkeletonEpoxyModel.ViewHolder()
}
