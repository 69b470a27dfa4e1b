/*
 * Placeholder row shown while genre text loads; it reuses the base skeleton holder and only
 * supplies its own layout.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class GenresSectionTextSkeletonEpoxyModel :
    BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_genre_text_skeleton

}
