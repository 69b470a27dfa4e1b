/*
 * Declares a holder-based Epoxy model that binds no data. Its default layout is the same
 * layout_item_recent_search_empty named in the annotation, and its ViewHolder declares no views.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_item_recent_search_empty)
abstract class SearchEmptyEpoxyModel : EpoxyModelWithHolder<SearchEmptyEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_recent_search_empty

    class ViewHolder  : KotlinEpoxyHolder() {
    }
}
