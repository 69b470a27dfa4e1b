/*
 * Skeleton placeholder for the store banner strip, giving the shared skeleton base the banner
 * skeleton layout.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.weldaren.inkr.reader.R

abstract class StoreBannerSkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_store_banner_skeleton

    class ViewHolder : BaseSkeletonEpoxyModel.ViewHolder()
}
