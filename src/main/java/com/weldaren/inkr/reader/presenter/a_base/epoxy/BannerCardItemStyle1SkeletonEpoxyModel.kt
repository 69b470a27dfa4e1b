package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

/**
 * Strip placeholder for BannerCardItemStyle1EpoxyModel. It only inflates a layout and binds
 * nothing.
 */
@EpoxyModelClass
abstract class BannerCardItemStyle1SkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner_card_item_style_1_skeleton
    }
}
