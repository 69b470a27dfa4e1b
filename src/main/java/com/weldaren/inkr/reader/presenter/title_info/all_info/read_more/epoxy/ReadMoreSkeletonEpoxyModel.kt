/*
 * Skeleton placeholder for the read-more row. It reuses the shared skeleton model and holder and
 * only supplies its own layout.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class ReadMoreSkeletonEpoxyModel :
    BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_read_more_skeleton
}
