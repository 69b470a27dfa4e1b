/*
 * Binds a style/origin filter row for an Epoxy list: a header text and a FilterTagGroupView filled
 * with tags. On each bind, bind copies the model's attributes into the holder's views. The host
 * activity, found from the header's context, picks both the header label and the bottom-sheet
 * activity the header opens, so one model serves the store browse filter screen and other screens.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet.StoreCategoryBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet.StyleOriginBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option.StoreBrowseFilterOptionsActivity
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class FilterStyleOriginEpoxyModel : EpoxyModelWithHolder<FilterStyleOriginEpoxyModel.ViewHolder>() {

    /**
     * Passed unchanged to the tag group view on every bind, and defaults to true when the builder
     * leaves it unset.
     */
    @JvmField
    @EpoxyAttribute
    var isQuickFilter = true

    /**
     * Null is bound as an empty tag list, so the view always receives a list.
     */
    @EpoxyAttribute
    var tags: List<FilterTagGroupView.FilterTag>? = null

    @EpoxyAttribute
    var onClick: OnFilterTagClick? = null

    @EpoxyAttribute
    var onHeaderClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_quick_filter_style_origin
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.styleOriginFilter.setOnFilterTagClick(onClick)
        holder.styleOriginFilter.isQuickFilter = isQuickFilter
        holder.styleOriginFilter.addTags(tags ?: emptyList())
        // Inside StoreBrowseFilterOptionsActivity the header shows the category label; in any
        // other activity it shows the style origin label.
        holder.styleOriginHeaderID.setText(
            if (holder.styleOriginHeaderID.context.toActivity() is StoreBrowseFilterOptionsActivity)
                R.string.category else R.string.style_origin
        )
        holder.styleOriginHeaderID.setOnSingleClickListener {
            // The caller's header callback runs before any navigation, and it still runs when no
            // activity can be resolved.
            onHeaderClick?.invoke(it)
            // If the context does not resolve to an activity, the click only triggers the callback
            // and nothing is launched.
            val activity = it.context.toActivity() ?: return@setOnSingleClickListener
            if (activity is StoreBrowseFilterOptionsActivity) {
                StoreCategoryBottomSheetActivity.startActivity(activity)
                return@setOnSingleClickListener
            } else {
                StyleOriginBottomSheetActivity.startActivity(activity)
                return@setOnSingleClickListener
            }
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val styleOriginFilter: FilterTagGroupView by bind(R.id.styleOriginFilterID)
        val styleOriginHeaderID: AppCompatTextView by bind(R.id.styleOriginHeaderID)
    }

}
