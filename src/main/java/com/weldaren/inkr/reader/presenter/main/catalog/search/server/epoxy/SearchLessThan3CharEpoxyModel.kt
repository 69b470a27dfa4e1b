/*
 * List item shown when a search term is too short, repeating the term and offering a button to
 * re-enter the keyword. The click callback is attached in bind and cleared in unbind, so a
 * recycled view keeps no stale callback.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class SearchLessThan3CharEpoxyModel : MasterListModelWithHolder<SearchLessThan3CharEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var onReEnterKeywordClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var searchTerm: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_search_less_than_3_char
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // searchTerm is the format argument of the string resource, and the text is rebuilt on
        // every bind.
        holder.searchIsShort.text = holder.itemView.resources.getString(R.string.search_is_a_little_short, searchTerm)
        holder.reEnterKeyword.setOnSingleClickListener(onReEnterKeywordClick)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.reEnterKeyword.setOnClickListener(null)
    }

    /**
     * Both views are looked up by id in the layout returned by getDefaultLayout.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val searchIsShort by bind<AppCompatTextView>(R.id.searchIsShort)
        val reEnterKeyword by bind<AppCompatTextView>(R.id.reEnterKeyword)
    }
}
