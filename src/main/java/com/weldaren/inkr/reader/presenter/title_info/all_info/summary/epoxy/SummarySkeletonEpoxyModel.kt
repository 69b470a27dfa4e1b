/*
 * Placeholder summary row shown while loading; it reuses BaseSkeletonEpoxyModel's holder and only
 * supplies its own layout.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class SummarySkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_summary_skeleton
}
