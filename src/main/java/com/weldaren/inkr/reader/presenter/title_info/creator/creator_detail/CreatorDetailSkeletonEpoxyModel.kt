/*
 * A placeholder row for the creator detail section, shown while its payload is still a skeleton.
 * It only names its own layout and leaves holder handling to `BaseSkeletonEpoxyModel`.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class CreatorDetailSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_creator_detail_info_skeleton
    }
}
