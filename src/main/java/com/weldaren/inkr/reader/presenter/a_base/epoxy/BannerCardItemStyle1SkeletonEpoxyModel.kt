package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

/**
 * Strip placeholder that inflates a chapter-cell layout rather than a banner skeleton.
 */
@EpoxyModelClass
abstract class BannerCardItemStyle1SkeletonEpoxyModel :
    HorizontalStripSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_all_country_club_chapter_cell_without_thumbnail
    }
}
