/*
 * Placeholder model for the style-2 strip card that only supplies the skeleton layout and a plain
 * skeleton holder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.weldaren.inkr.reader.R

abstract class TitleCardItemStyle2SkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_title_card_item_style_2_skeleton

    class ViewHolder : BaseSkeletonEpoxyModel.ViewHolder()
}
