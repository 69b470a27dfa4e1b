/*
 * Static header row for the suggestion list. It has no attributes and no bind logic, so every
 * instance renders the same layout.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class SearchSuggestionHeaderEpoxyModel : MasterListModelWithHolder<SearchSuggestionHeaderEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_searching_suggest_header

    /**
     * The holder is empty because no view in this layout is accessed from code.
     */
    class ViewHolder : KotlinEpoxyHolder()
}
