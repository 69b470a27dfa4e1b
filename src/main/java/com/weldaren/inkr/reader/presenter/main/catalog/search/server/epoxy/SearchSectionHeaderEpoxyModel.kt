/*
 * Section header row in search results, with a title and an optional See all button. bind pushes
 * the title, the button's visibility and its click callback onto the views. unbind removes the
 * callback from the recycled view.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class SearchSectionHeaderEpoxyModel : MasterListModelWithHolder<SearchSectionHeaderEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var onSeeAllClickedListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var title: String? = null

    /**
     * Defaults to true, so the button shows unless a builder turns it off.
     */
    @EpoxyAttribute
    var showSeeAllButton: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.layout_item_searching_section
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.title.text = title
        // Visibility is set on every bind because the view may be reused from a row that hid the
        // button.
        holder.action.isVisible = showSeeAllButton
        holder.action.setOnSingleClickListener(onSeeAllClickedListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Only the click listener is cleared. The title and visibility are overwritten on the next
        // bind.
        holder.action.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val title by bind<AppCompatTextView>(R.id.title)
        val action by bind<FlatButton>(R.id.action)
    }
}
