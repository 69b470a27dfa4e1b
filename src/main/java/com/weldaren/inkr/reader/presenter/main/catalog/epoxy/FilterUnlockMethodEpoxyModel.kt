/*
 * Binds an unlock-method filter row for an Epoxy list: a header text and a FilterTagGroupView of
 * tags. bind copies the model's attributes into the holder's views each time the row is bound. It
 * also reads the host activity from the header's context to choose the header label and the bottom
 * sheet that a header click opens.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet.StoreUnlockMethodBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet.UnlockMethodBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option.StoreBrowseFilterOptionsActivity
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class FilterUnlockMethodEpoxyModel : EpoxyModelWithHolder<FilterUnlockMethodEpoxyModel.ViewHolder>() {

    /**
     * Forwarded unchanged to the tag group view on every bind, and defaults to true when the
     * builder leaves it unset.
     */
    @JvmField
    @EpoxyAttribute
    var isQuickFilter = true

    /**
     * A null value is bound as an empty list.
     */
    @EpoxyAttribute
    var tags: List<FilterTagGroupView.FilterTag>? = null

    @EpoxyAttribute
    var onClick: OnFilterTagClick? = null

    @EpoxyAttribute
    var onHeaderClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_quick_filter_unlock_method
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.unlockMethodFilterID.setOnFilterTagClick(onClick)
        holder.unlockMethodHeaderID.setOnSingleClickListener(onHeaderClick)

        holder.unlockMethodFilterID.isQuickFilter = isQuickFilter
        holder.unlockMethodFilterID.addTags(tags ?: emptyList())
        // For example, inside StoreBrowseFilterOptionsActivity the header reads as the pricing
        // label, while any other activity shows the unlock method label.
        holder.unlockMethodHeaderID.setText(
            if (holder.unlockMethodHeaderID.context.toActivity() is StoreBrowseFilterOptionsActivity) R.string.common_pricing
            else R.string.common_unlock_method
        )
        holder.unlockMethodHeaderID.setOnSingleClickListener {
            // The external callback fires first, whether or not an activity is found.
            onHeaderClick?.invoke(it)
            // With no resolvable activity, no bottom sheet is started.
            val activity = it.context.toActivity() ?: return@setOnSingleClickListener
            // The store browse screen opens the store-specific unlock method sheet, and every
            // other activity opens the general one, matching the label chosen above.
            if (activity is StoreBrowseFilterOptionsActivity) {
                StoreUnlockMethodBottomSheetActivity.startActivity(activity)
            } else {
                UnlockMethodBottomSheetActivity.startActivity(activity)
            }
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val unlockMethodFilterID: FilterTagGroupView by bind(R.id.unlockMethodFilterID)
        val unlockMethodHeaderID: AppCompatTextView by bind(R.id.unlockMethodHeaderID)
    }

}
