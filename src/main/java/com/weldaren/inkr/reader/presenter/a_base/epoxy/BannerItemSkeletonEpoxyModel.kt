/*
 * Strip placeholder for a banner item: it only inflates the banner skeleton layout and binds no
 * data.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class BannerItemSkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner_skeleton
    }

    class ViewHolder : BaseSkeletonEpoxyModel.ViewHolder()
}
