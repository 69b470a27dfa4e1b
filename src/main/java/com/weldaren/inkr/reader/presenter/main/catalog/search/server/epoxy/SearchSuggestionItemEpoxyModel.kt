/*
 * Shows one search suggestion row. bind inserts title into a string resource, parses the result as
 * legacy-mode HTML so markup in the resource styles the text, and wires the row click through
 * setOnSingleClickListener. unbind clears the row's click listener.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class SearchSuggestionItemEpoxyModel : MasterListModelWithHolder<SearchSuggestionItemEpoxyModel.ViewHolder>() {
	override fun getDefaultLayout() = R.layout.layout_item_searching_suggest_item

	@EpoxyAttribute
	var title: String? = null

	@EpoxyAttribute
	var onClickedListener: ((view : View) -> Unit)? = null

	override fun bind(holder: ViewHolder) {
		super.bind(holder)
		val context = holder.itemView.context
		// The title is substituted before HTML parsing, so any markup characters inside title are
		// interpreted as HTML too.
		holder.title.text = HtmlCompat.fromHtml(
			context.getString(R.string.search_section_searching_suggest_item, title),
			HtmlCompat.FROM_HTML_MODE_LEGACY
		)
		holder.itemView.setOnSingleClickListener(onClickedListener)

	}

	override fun unbind(holder: ViewHolder) {
		super.unbind(holder)
		// Clearing on unbind keeps a recycled holder from firing this model's callback after
		// another model reuses the view.
		holder.itemView.setOnClickListener(null)
	}

	class ViewHolder : KotlinEpoxyHolder() {
		val title by bind<AppCompatTextView>(R.id.title)
	}
}
