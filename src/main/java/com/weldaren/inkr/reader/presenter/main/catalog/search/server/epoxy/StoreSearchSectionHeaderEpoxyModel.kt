/*
 * Shows the header for a store search results section. bind sets the header text, shows or hides
 * the "see all" action from showSeeAllButton, and attaches onSeeAllClickedListener to it. unbind
 * clears that listener. The annotation and getDefaultLayout name the same layout.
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

@EpoxyModelClass(layout = R.layout.layout_item_store_searching_section)
abstract class StoreSearchSectionHeaderEpoxyModel : MasterListModelWithHolder<StoreSearchSectionHeaderEpoxyModel.ViewHolder>() {
	override fun getDefaultLayout() = R.layout.layout_item_store_searching_section

	@EpoxyAttribute
	var onSeeAllClickedListener: ((view: View) -> Unit)? = null

	@EpoxyAttribute
	var title: String? = null

	/**
	 * Defaults to true, so the action is visible unless a caller turns it off.
	 */
	@EpoxyAttribute
	var showSeeAllButton: Boolean = true

	override fun bind(holder: ViewHolder) {
		super.bind(holder)
		holder.title.text = title
		holder.action.isVisible = showSeeAllButton
		// The listener is attached even when the action is hidden, and a hidden view receives no
		// taps.
		holder.action.setOnSingleClickListener(onSeeAllClickedListener)
	}

	override fun unbind(holder: ViewHolder) {
		super.unbind(holder)
		holder.action.setOnClickListener(null)
	}

	class ViewHolder : KotlinEpoxyHolder() {
		val title by bind<AppCompatTextView>(R.id.title)
		val action by bind<FlatButton>(R.id.action)
	}
}
