/*
 * Catalog row shown when there is nothing to list; it inflates the explore-detail empty layout and
 * sets no data of its own.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class EmptyStateEpoxyModel : MasterListModelWithHolder<EmptyStateEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_explore_detail_empty
    /**
     * Holder with no views of its own, present only to fill the model's holder type parameter.
     */
    class ViewHolder : KotlinEpoxyHolder()
}
