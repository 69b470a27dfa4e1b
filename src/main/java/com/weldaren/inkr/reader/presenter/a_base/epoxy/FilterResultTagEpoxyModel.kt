/*
 * Shows a row of filter tags with an add button; bind hands the tag list to FilterTagGroupView and
 * wires the button to the onAddClick callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class FilterResultTagEpoxyModel : EpoxyModelWithHolder<FilterResultTagEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var listTag: List<FilterTagGroupView.FilterTag>? = null

    @EpoxyAttribute
    var onAddClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_filter_result_tag

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null listTag is passed as an empty list rather than skipped.
        holder.filterTagGroup.addTags(listTag ?: emptyList())
        // The listener is set on every bind from this model's attribute, so a recycled holder
        // takes the current callback.
        holder.btnAddTag.setOnSingleClickListener(onAddClick)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val filterTagGroup by bind<FilterTagGroupView>(R.id.filterTagGroup)

        val btnAddTag by bind<IconButton>(R.id.btnAddTag)
    }
}
