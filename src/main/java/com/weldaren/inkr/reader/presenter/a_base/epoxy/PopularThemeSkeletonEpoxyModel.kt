/*
 * Epoxy model for a loading placeholder that uses the chapters section title skeleton layout, set
 * both in the annotation and as the default layout.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_update_detail_chapters_section_title_skeleton)
abstract class PopularThemeSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>(){

    override fun getDefaultLayout(): Int = R.layout.layout_update_detail_chapters_section_title_skeleton
}
