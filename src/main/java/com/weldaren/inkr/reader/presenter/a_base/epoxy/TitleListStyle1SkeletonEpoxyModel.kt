/*
 * Declares the list placeholder row, which adds no attributes or binding beyond
 * BaseSkeletonEpoxyModel; its empty ViewHolder subclass gives the model its own holder type.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_list_title_style_1_skeleton)
abstract class TitleListStyle1SkeletonEpoxyModel : BaseSkeletonEpoxyModel<TitleListStyle1SkeletonEpoxyModel.ViewHolder>() {
    class ViewHolder : BaseSkeletonEpoxyModel.ViewHolder()
    override fun getDefaultLayout(): Int = R.layout.layout_item_list_title_style_1_skeleton
}
