/*
 * A skeleton placeholder for a store title list item. It adds only its layout, named the same in
 * the annotation and getDefaultLayout, to BaseSkeletonEpoxyModel.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_store_title_list_item_skeleton)
abstract class SkeletonStoreTitleListItemEpoxyModel :
    BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_store_title_list_item_skeleton

}
