/*
 * Renders one upcoming title as a TitleSneakPeekCard in an Epoxy list, filling name, genres and
 * artworks from the model's attributes. On bind it decides whether the title counts as published
 * and shows either a published label or a relative expected date. For unpublished titles it
 * observes the subscribed id list, with the holder as the LifecycleOwner, to mark the card
 * subscribed when titleId is in the list. Taps on the notify group go to one of three callbacks,
 * chosen by the card's state. Unbind pauses and destroys the card before the base unbind.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekArtworkPresenter
import com.weldaren.inkr.reader.presenter.view.sneak_peek.TitleSneakPeekCard
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

@EpoxyModelClass
abstract class RecommendedUpcomingEpoxyModel :
    MasterListModelWithHolder<RecommendedUpcomingEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var titleId: String? = null

    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var genres: String? = null

    @EpoxyAttribute
    var artworks: List<SneakPeekArtworkPresenter>? = null

    @EpoxyAttribute
    var expectedDate: Date? = null

    @EpoxyAttribute
    var subscribed: LiveData<List<String>>? = null

    @EpoxyAttribute
    var onNotifyClicked: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onUnsubscribeClicked: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onViewInfoClicked: ((View) -> Unit)? = null

    @LayoutRes
    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_recommended_upcoming_card
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        holder.titleCard.titleName(titleName)
        holder.titleCard.keyGenres(genres)
        holder.titleCard.setArtworks(artworks)
        // Counted as published when there is no expected date or it passed more than an hour ago
        val isPublished =
            (expectedDate?.time?.plus(3600000)
                ?: 0L) < System.currentTimeMillis()
        // Example: if expectedDate is two hours ahead, then time plus one hour is still in the
        // future, so isPublished is false and the relative date is shown. A null expectedDate
        // gives 0, which is less than now, so it counts as published; that is why expectedDate!!
        // below is only reached when the date is non-null.
        holder.titleCard.expected(
            if (isPublished)
                context.getString(R.string.already_published)
            else
                context.getString(
                    R.string.sneak_peek_expected,
                    RelativeDateTimeFormatter.getFormattedDate(
                        context,
                        RelativeDateTimeFormatter.Mode.STATIC_SHORT,
                        expectedDate!!
                    )
                )
        )
        holder.titleCard.published(isPublished)
        if (!isPublished) {
            // Only unpublished cards observe. A null LiveData leaves the subscribed state
            // untouched, and each bind adds another observer tied to the holder.
            subscribed?.observe(holder) {
                holder.titleCard.subscribed(it.contains(titleId))
            }
        }
        // The state is read at click time, so after a subscription update changes the state, the
        // next tap goes to the matching callback. Null callbacks make taps do nothing.
        holder.titleCard.viewBinding.sneakPeekNotifyGroup.setOnSingleClickListener {
            when (holder.titleCard.getState1()) {
                TitleSneakPeekCard.SneakPeekState.NOTIFY -> onNotifyClicked?.invoke(holder.titleCard.viewBinding.sneakPeekNotifyGroup)
                TitleSneakPeekCard.SneakPeekState.UNSUBSCRIBE -> onUnsubscribeClicked?.invoke(
                    holder.titleCard.viewBinding.sneakPeekNotifyGroup
                )
                TitleSneakPeekCard.SneakPeekState.VIEW_INFO -> onViewInfoClicked?.invoke(holder.titleCard.viewBinding.sneakPeekNotifyGroup)
                else -> Unit
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The card is paused and then destroyed before the base unbind runs.
        holder.titleCard.pause()
        holder.titleCard.onDestroy()
        super.unbind(holder)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleCard by bind<TitleSneakPeekCard>(R.id.titleCard)
    }
}
