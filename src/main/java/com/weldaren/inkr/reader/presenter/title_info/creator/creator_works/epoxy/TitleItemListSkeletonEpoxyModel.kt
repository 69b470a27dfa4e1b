/*
 * A skeleton counterpart of the title list row, registered as an Epoxy model. It supplies only its
 * own skeleton layout, and everything else comes from BaseSkeletonEpoxyModel.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class TitleItemListSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_info_related_list_skeleton
    }
}
