/*
 * Shows the store's age-ratings filter block, made of a header text and a FilterTagGroupView of
 * tags. On each bind the model pushes its tag-click callback, its quick-filter flag and its tags
 * into the group view, and it wires the header click.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick

@EpoxyModelClass
abstract class StoreFilterAgeRatingsEpoxyModel : EpoxyModelWithHolder<StoreFilterAgeRatingsEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var onClick: OnFilterTagClick? = null

    @EpoxyAttribute
    var onHeaderClick: (View.() -> Unit)? = null

    @EpoxyAttribute
    var tags: List<FilterTagGroupView.FilterTag>? = null

    /**
     * Copied onto the group view on each bind; true by default.
     */
    @EpoxyAttribute
    @JvmField
    var isQuickFilter: Boolean = true

    override fun getDefaultLayout() = R.layout.layout_item_store_filter_age_ratings

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The receiver-style lambda is wrapped in an OnClickListener that runs it on the clicked
        // view. A null lambda passes null, which clears the header's listener.
        holder.unlockMethodHeaderID.setOnClickListener(onHeaderClick?.let { cb -> View.OnClickListener { it.cb() } })
        with(holder.unlockMethodFilterID) {
            setOnFilterTagClick(this@StoreFilterAgeRatingsEpoxyModel.onClick)
            isQuickFilter = this@StoreFilterAgeRatingsEpoxyModel.isQuickFilter
            // Null tags become an empty list, so the group still receives an addTags call.
            addTags(this@StoreFilterAgeRatingsEpoxyModel.tags ?: emptyList())
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val unlockMethodFilterID by bind<FilterTagGroupView>(R.id.ageRatingsFilterID)
        val unlockMethodHeaderID by bind<AppCompatTextView>(R.id.ageRatingsHeaderID)
    }

}
