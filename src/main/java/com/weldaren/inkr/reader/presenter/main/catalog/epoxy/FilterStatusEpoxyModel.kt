/*
 * Epoxy model for a single tag group of status filters. On every bind it passes the click
 * callback, the quick-filter flag and the tags to the group view, using an empty list when the
 * tags are null. It keeps no state of its own and does no unbinding.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick

@EpoxyModelClass
abstract class FilterStatusEpoxyModel : EpoxyModelWithHolder<FilterStatusEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var onClick: OnFilterTagClick? = null

    @EpoxyAttribute
    var tags: List<FilterTagGroupView.FilterTag>? = null

    @JvmField
    @EpoxyAttribute
    var isQuickFilter: Boolean = true

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_quick_filter_status
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.statusFilterID.setOnFilterTagClick(onClick)
        holder.statusFilterID.isQuickFilter = isQuickFilter
        holder.statusFilterID.addTags(
            tags.orEmpty()
        )
    }

    /**
     * Holds only the status tag group, which is looked up by id.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val statusFilterID by bind<FilterTagGroupView>(R.id.statusFilterID)
    }
}
