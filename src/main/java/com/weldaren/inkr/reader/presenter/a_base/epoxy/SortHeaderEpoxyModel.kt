/*
 * Binds a section header that holds a title and a sort button labelled with the current sort name.
 * The holder's bindView adds the button once per view, with a localized label and the
 * vector_ic_arrow_down end icon. Bind then replaces the label with sortedByTitle and sets the
 * click listener and visibility. Unbind clears the listener.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.SectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

abstract class SortHeaderEpoxyModel :
    MasterListModelWithHolder<SortHeaderEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_sort_header

    var title: String? = null
    var sortedByTitle: String? = null
    @JvmField
    var hasSortButton: Boolean = true
    var onSortedClicked: View.OnClickListener? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.sortHeader.setTitleContent(title)
        holder.sortButton?.setText(sortedByTitle)
        holder.sortButton?.setOnClickListener(onSortedClicked)
        // INVISIBLE, rather than GONE, keeps the button's space, so the header keeps the same
        // layout with or without a sort button.
        holder.sortButton?.setVisibility(if (hasSortButton) View.VISIBLE else View.INVISIBLE)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.sortButton?.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val sortHeader: SectionTitle by bind(R.id.sortHeader)
        var sortButton: FlatButton? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            val sortButton = sortHeader.addFlatButton(
                itemView.context.getString(R.string.library_titles_sort_by)
            )?.also {
                it.setEndIcon(R.drawable.vector_ic_arrow_down)
            }
            this.sortButton = sortButton
        }
    }

}
