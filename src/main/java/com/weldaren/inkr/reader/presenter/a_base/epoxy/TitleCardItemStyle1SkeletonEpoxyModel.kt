/*
 * Strip placeholder model for the style-1 title card skeleton. It names the same layout in both
 * the model annotation and getDefaultLayout, and uses a plain skeleton holder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_title_card_item_style_1_skeleton)
abstract class TitleCardItemStyle1SkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<TitleCardItemStyle1SkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout() = R.layout.layout_item_title_card_item_style_1_skeleton

    class ViewHolder : BaseSkeletonEpoxyModel.ViewHolder()
}
