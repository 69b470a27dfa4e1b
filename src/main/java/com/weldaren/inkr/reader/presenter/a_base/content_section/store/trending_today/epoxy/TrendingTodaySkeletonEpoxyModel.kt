/*
 * Placeholder for the trending-today card while content loads. It only supplies its skeleton
 * layout and leaves all binding to BaseSkeletonEpoxyModel.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class TrendingTodaySkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int =
        R.layout.layout_skeleton_trending_today
}
