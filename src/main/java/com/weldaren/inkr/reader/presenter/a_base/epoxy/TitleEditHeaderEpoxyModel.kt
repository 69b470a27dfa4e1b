/*
 * Binds the header above an editable title list: it shows a pluralized title count and a single
 * button whose label and click action depend on isSelectAll. The button is created by the holder
 * in bindView, and clicks report the wanted state through SelectAllListener.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.SectionTitle
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_item_sort_header)
abstract class TitleEditHeaderEpoxyModel : MasterListModelWithHolder<TitleEditHeaderEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var titleCount: Int = 0

    @JvmField
    @EpoxyAttribute
    var isSelectAll: Boolean = false

    @EpoxyAttribute
    var onSelectAllClicked: SelectAllListener? = null

    interface SelectAllListener {
        fun onSelectAll(isSelectAll: Boolean)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context

        holder.sortHeader.setTitleContent(
            content = context.resources.getQuantityString(R.plurals.title_count, titleCount, titleCount)
        )
        holder.sortButton?.let {
            // The label names the action a click will take: when isSelectAll is true it reads
            // deselect all.
            it.text = if (isSelectAll) {
                context.getString(R.string.common_deselect_all)
            } else {
                context.getString(R.string.common_select_all)
            }
        }

        holder.sortButton?.let { button ->
            button.setOnSingleClickListener {
                // Requests the opposite of the bound state, e.g. isSelectAll false sends true; the
                // model itself does not change isSelectAll.
                onSelectAllClicked?.onSelectAll(!isSelectAll)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.sortButton?.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val sortHeader by bind<SectionTitle>(R.id.sortHeader)
        var sortButton: FlatButton? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The button starts with the select-all label; bind replaces the text each time.
            sortButton = sortHeader.addFlatButton(itemView.context.getString(R.string.common_select_all))
        }
    }
}
