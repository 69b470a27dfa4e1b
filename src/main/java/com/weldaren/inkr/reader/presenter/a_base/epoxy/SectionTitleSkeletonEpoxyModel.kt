/*
 * A skeleton placeholder for a section title. It only names its layout, the same in the annotation
 * and in getDefaultLayout, and inherits all binding.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_section_title_skeleton)
abstract class SectionTitleSkeletonEpoxyModel :
    BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_section_title_skeleton

}
