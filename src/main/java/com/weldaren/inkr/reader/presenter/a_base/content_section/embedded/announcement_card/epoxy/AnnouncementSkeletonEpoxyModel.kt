/*
 * Skeleton version of the announcement card. It reuses the base skeleton holder and only supplies
 * its own layout.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.announcement_card.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class AnnouncementSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>(

) {
    override fun getDefaultLayout(): Int = R.layout.layout_item_announcement_card_skeleton
}
