/*
 * Supplies the chapter row skeleton layout to the shared skeleton base model, adding no attributes
 * or binding of its own.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class StoreChapterSkeletonEpoxyModel :
    BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_store_title_info_chapter_skeleton
}
