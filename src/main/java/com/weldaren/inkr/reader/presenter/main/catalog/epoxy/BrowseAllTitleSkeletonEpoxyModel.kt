/*
 * Placeholder row for the browse-all-titles entry that reuses the shared skeleton model and holder
 * and supplies only its own skeleton layout.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass
abstract class BrowseAllTitleSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_browse_all_title_skeleton
}
