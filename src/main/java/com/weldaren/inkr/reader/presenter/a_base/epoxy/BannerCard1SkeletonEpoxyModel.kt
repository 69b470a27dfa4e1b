/*
 * Loading placeholder for the first banner card style that supplies only its skeleton layout and
 * reuses the base skeleton holder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_banner_card_1_skeleton)
abstract class BannerCard1SkeletonEpoxyModel :
    BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner_card_1_skeleton
    }
}
