/*
 * Epoxy model for a loading placeholder that uses the prominent item skeleton layout, declared
 * both in the annotation and as the default layout.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_prominent_skeleton)
abstract class ProminentSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>(){

    override fun getDefaultLayout(): Int = R.layout.layout_item_prominent_skeleton
}
