/*
 * Binds one sneak-peek title card in a horizontal strip: name, genres, artworks and an optional
 * expected date. It observes a shared list of subscribed IDs and toggles the card's subscribed
 * state. The notify button routes clicks to one of three callbacks based on the card's current
 * state. Thumbnail and view-info clicks both go to the view-info callback. Unbinding pauses and
 * then destroys the card.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekArtworkPresenter
import com.weldaren.inkr.reader.presenter.view.sneak_peek.TitleSneakPeekCard
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

abstract class TitleCardItemSneakPeekEpoxyModel : HorizontalStripEpoxyModel<TitleCardItemSneakPeekEpoxyModel.ViewHolder>(),
    MasterListModel {
    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var titleId: String? = null

    @EpoxyAttribute
    var genres: String? = null

    @EpoxyAttribute
    var artworks: List<SneakPeekArtworkPresenter>? = null

    @EpoxyAttribute
    var onNotifyClicked: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onUnsubscribeClicked: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onViewInfoClicked: ((View) -> Unit)? = null

    @EpoxyAttribute
    var subscribed: LiveData<List<String>>? = null

    @EpoxyAttribute
    var expectedDate: Date? = null

    /**
     * Backing field for isFullSpanSize; it starts false until the span size is set.
     */
    private var fullSpan: Boolean = false
    override var isFullSpanSize: Boolean
        get() = fullSpan
        set(value) { fullSpan = value }

    override fun getDefaultLayout(): Int = R.layout.layout_item_sneak_peek_card

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        holder.titleCard.titleName(titleName)
        holder.titleCard.keyGenres(genres)
        holder.titleCard.setArtworks(artworks)
        // A null expectedDate yields null, so the card receives null for its expected text.
        // Otherwise the date is shortened with the "MMMM dd" pattern and placed into the
        // sneak_peek_expected string.
        val formatedExpectedDate = expectedDate?.let { expectedDate ->
            val formattedDate = RelativeDateTimeFormatter.getFormattedDate(
                context,
                RelativeDateTimeFormatter.Mode.STATIC_SHORT,
                expectedDate,
                format = "MMMM dd"
            )

            context.getString(
                R.string.sneak_peek_expected, formattedDate
            )
        }
        holder.titleCard.expected(formatedExpectedDate)
        // Sneak-peek cards are always bound as unpublished.
        holder.titleCard.published(false)
        // The holder is cast to LifecycleOwner, so its class must implement it or this throws.
        // Each emission marks the card subscribed only when the list contains titleId; a null
        // titleId never matches.
        subscribed?.observe(holder as LifecycleOwner) { list ->
            holder.titleCard.subscribed(list.contains(titleId))
        }
        holder.titleCard.viewBinding.sneakPeekNotifyGroup.setOnSingleClickListener {
            // The action is read at click time, not bind time, so it follows the card's latest
            // state. States other than the three listed do nothing.
            when (holder.titleCard.getState1()) {
                TitleSneakPeekCard.SneakPeekState.NOTIFY -> {
                    onNotifyClicked?.invoke(holder.titleCard.viewBinding.sneakPeekNotifyGroup)
                }
                TitleSneakPeekCard.SneakPeekState.UNSUBSCRIBE -> {
                    onUnsubscribeClicked?.invoke(holder.titleCard.viewBinding.sneakPeekNotifyGroup)
                }
                TitleSneakPeekCard.SneakPeekState.VIEW_INFO -> {
                    onViewInfoClicked?.invoke(holder.titleCard.viewBinding.sneakPeekNotifyGroup)
                }

                else -> {}
            }
        }
        // Both the thumbnail and the view-info group pass their own clicked view to
        // onViewInfoClicked.
        holder.titleCard.viewBinding.thumbnail.setOnSingleClickListener {
            onViewInfoClicked?.invoke(it)
        }
        holder.titleCard.viewBinding.sneakPeekViewInfoGroup.setOnSingleClickListener {
            onViewInfoClicked?.invoke(it)
        }
    }

    /**
     * The card is paused and destroyed before the base unbind runs.
     */
    override fun unbind(holder: ViewHolder) {
        holder.titleCard.pause()
        holder.titleCard.onDestroy()
        super.unbind(holder)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleCard by bind<TitleSneakPeekCard>(R.id.titleCard)
    }
}
