/*
 * Epoxy model that draws one recent search-filter card. bind copies the genre and other-filter
 * text into the holder's views, sizes the card from cardHeight and cardWidth, and picks how many
 * lines the second text may use. It also wires two click handlers. Tapping the card, when the
 * context resolves to an activity and a filter item is set, sends a filter-apply tracking event
 * built from that item and then opens the filter result screen with its id.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.firebase.FilterResultInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogQueriesFragmentViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.FilterResultActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class RecentFilterEpoxyModel : EpoxyModelWithHolder<RecentFilterEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var customSearchFilterObject: CatalogQueriesFragmentViewModel.RecentFilterItem? = null

    @EpoxyAttribute
    var cardHeight: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT

    /**
     * Copied as is into the card's layout width on every bind.
     */
    @EpoxyAttribute
    var cardWidth: Int = 0

    @EpoxyAttribute
    var filterGenre: String? = null

    @EpoxyAttribute
    var otherFilter: String? = null

    /**
     * A null value counts as 0 when the line count of the quick-filter text is chosen.
     */
    @EpoxyAttribute
    var filterGenreLines: Int? = null

    @EpoxyAttribute
    var onIconClick: ((view: View?) -> Unit )? = null

    override fun getDefaultLayout(): Int = R.layout.layout_saved_custom_filter

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val context = holder.itemView.context

        holder.customFilterGenre.text = filterGenre
        holder.customQuickFilter.text = otherFilter

        // The params are assigned back to the card so that the new size is applied.
        val layoutParams = holder.customFilterCard.layoutParams
        layoutParams.height = cardHeight
        layoutParams.width = cardWidth
        holder.customFilterCard.layoutParams = layoutParams

        // The first matching case wins. If filterGenreLines is 2, the quick filter gets 1 line. If
        // the height is WRAP_CONTENT, it also gets 1 line. A fixed height with a one-line genre
        // gives it 2 lines.
        when {
            (filterGenreLines ?: 0) >= 2 -> holder.customQuickFilter.setLines(1)
            cardHeight == ConstraintLayout.LayoutParams.WRAP_CONTENT -> holder.customQuickFilter.setLines(1)
            else -> holder.customQuickFilter.setLines(2)
        }

        // If there is no activity or no filter item, the tap does nothing.
        holder.customFilterCard.setOnSingleClickListener {  context.toActivity()?.let { activity ->
            customSearchFilterObject?.let { searchFilterObj ->
                    FirebaseTrackingHelper.sendTrackingEvent(
                        FilterResultInput.FilterApply(
                            FilterResultInput.FilterType.RECENT,
                            searchFilterObj.includeGenres?.mapNotNull { genre ->
                                genre.id.split("-").lastOrNull()
                            }?.joinToString(","),
                            searchFilterObj.excludeGenres?.mapNotNull { genre -> genre.id.split("-").lastOrNull() }?.joinToString(","),
                            searchFilterObj.styles?.map {
                                // western comics are tracked under the graphic novels id
                                if(it.id == "western-comics") "graphic_novels"  else it.id
                            }?.joinToString(","),
                            searchFilterObj.status?.joinToString(","){it.id},
                            searchFilterObj.methods?.joinToString(","){it.id}
                        )
                    )

                    // The screen opens only after the tracking event has been sent, and it
                    // receives the item's id.
                    FilterResultActivity.startActivity(
                        activity,
                        searchFilterObj.id,
                        true
                    )
                }
            } }

        // Taps on the more button go to onIconClick.
        holder.filterMoreBtn.setOnSingleClickListener(onIconClick)
    }

    /**
     * Each view is found by its id through a bind delegate on KotlinEpoxyHolder.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val customFilterGenre by bind<AppCompatTextView>(R.id.customFilterGenre)
        val customQuickFilter by bind<AppCompatTextView>(R.id.customQuickFilter)
        val customFilterCard by bind<CardView>(R.id.customFilterCard)
        val filterMoreBtn by bind<IconButton>(R.id.filterMoreBtn)
    }
}
