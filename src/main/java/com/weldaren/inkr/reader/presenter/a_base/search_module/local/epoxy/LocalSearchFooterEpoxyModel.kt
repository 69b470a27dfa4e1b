/*
 * Epoxy list item for the local search footer. It renders a message built around the current query
 * and forwards taps on the whole row to a listener.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy

import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class LocalSearchFooterEpoxyModel : MasterListModelWithHolder<LocalSearchFooterEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var query: String? = null

    @EpoxyAttribute
    var onItemClicked: View.OnClickListener? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val text = holder.text
        val context = holder.itemView.context
        holder.itemView.setOnClickListener(onItemClicked)
        // The query goes into the string resource as a format argument before the result is parsed
        // as HTML, so tags in the resource text render as styling. A null query is formatted as
        // the text null.
        text.text = HtmlCompat.fromHtml(context.getString(R.string.search_local_footer_message, query), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getDefaultLayout() = R.layout.layout_item_local_search_footer

    class ViewHolder : KotlinEpoxyHolder() {
        val text by bind<TextView>(R.id.text)
    }
}
