/*
 * Displays one search-query row. bind copies the query text into the text view and attaches the
 * caller's listeners to the remove button and to the whole row. The ViewHolder looks up both views
 * by id from the layout that getDefaultLayout names.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

/**
 * The titleQuery extension builds rows as TitleQueryEpoxyModel_, the builder-capable subclass of
 * this abstract class.
 */
@EpoxyModelClass
abstract class TitleQueryEpoxyModel : EpoxyModelWithHolder<TitleQueryEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var query: String? = null

    @EpoxyAttribute
    var onClearButtonClicked: View.OnClickListener? = null

    @EpoxyAttribute
    var onItemClicked: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_title_query

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.tvQuery.text = query
        // A null listener is passed straight through, so a recycled view does not keep the click
        // handler of the model it showed before.
        holder.btnRemove.setOnClickListener(onClearButtonClicked)
        holder.itemView.setOnClickListener(onItemClicked)
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val tvQuery by bind<TextView>(R.id.tvQuery)
        val btnRemove by bind<IconButton>(R.id.btnRemove)
    }
}
