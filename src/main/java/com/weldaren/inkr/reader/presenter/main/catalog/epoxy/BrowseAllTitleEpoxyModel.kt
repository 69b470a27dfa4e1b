/*
 * Shows the catalog's browse-all-titles row: Epoxy inflates the fixed layout and calls
 * setDataBindingVariables, which puts the text resource on the binding's label.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.MasterListDataBindingModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutItemBrowseAllTitleBinding

@EpoxyModelClass
abstract class BrowseAllTitleEpoxyModel : MasterListDataBindingModel() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_browse_all_title

    /**
     * Holds a string resource id, not literal text, defaulting to the browse-all-titles string; as
     * an Epoxy attribute it counts when models are diffed.
     */
    @EpoxyAttribute
    var text: Int = R.string.catalog_browse_all_titles

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        // Other binding types and a null label view are skipped silently.
        if (binding is LayoutItemBrowseAllTitleBinding) {
            binding.browseAllTitles?.setText(text)
        }
    }
}
