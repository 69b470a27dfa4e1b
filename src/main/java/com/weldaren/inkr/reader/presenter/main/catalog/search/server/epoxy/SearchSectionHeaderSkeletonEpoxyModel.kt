/*
 * Placeholder for a search section header while results load. It reuses the base skeleton model
 * and its view holder, supplying only its own layout.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class SearchSectionHeaderSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_searching_section_skeleton
}
