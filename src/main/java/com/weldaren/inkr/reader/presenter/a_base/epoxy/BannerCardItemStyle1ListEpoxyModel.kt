/*
 * Renders one BannerCardItemStyle1 card as a list row and pushes its Epoxy attributes into the
 * card on each bind. A non-null title also sets shared-element transition names, keyed by genreId,
 * on the card and five of its child views. The image, background color and typeface are then
 * applied, and a single-click listener goes on the row. Unbind calls the card's onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.BannerCardItemStyle1
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class BannerCardItemStyle1ListEpoxyModel :
    MasterListModelWithHolder<BannerCardItemStyle1ListEpoxyModel.ViewHolder>() {

    /**
     * The card is found by R.id.bannerCardItemStyle1 through the holder's bind delegate, so the
     * layout must contain that id.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val bannerCardItemStyle1: BannerCardItemStyle1 by bind(R.id.bannerCardItemStyle1)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner_card_item_style_1
    }

    /**
     * Used only as the suffix of the transition names. For example, "5" gives "imageTransition-5",
     * and null gives "imageTransition-null" through Kotlin string templating.
     */
    @EpoxyAttribute
    var genreId: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var hexBackgroundColor: String? = null

    @EpoxyAttribute
    var typefaceURL: String? = null

    @EpoxyAttribute
    var titleThumbnail: LoadableImage? = null

    @EpoxyAttribute
    var onItemClicked: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With a null title, neither setTitle nor any transition name is set in this bind, so the
        // views keep whatever values they already had.
        title?.let {
            holder.bannerCardItemStyle1.setTitle(it)
            // setup transition name
            ViewCompat.setTransitionName(
                holder.bannerCardItemStyle1,
                "backgroundTransition-$genreId"
            )
            // The children are looked up inside the card. Each gets its own prefix, so the six
            // names stay distinct for one genreId.
            ViewCompat.setTransitionName(
                holder.bannerCardItemStyle1.findViewById(R.id.bannerCardItem1Thumbnail),
                "imageTransition-$genreId"
            )
            ViewCompat.setTransitionName(
                holder.bannerCardItemStyle1.findViewById(R.id.prominentViewInfoGroup),
                "infoTransition-$genreId"
            )
            ViewCompat.setTransitionName(
                holder.bannerCardItemStyle1.findViewById(R.id.bannerCardItem1Title),
                "descriptionTransition-$genreId"
            )
            ViewCompat.setTransitionName(
                holder.bannerCardItemStyle1.findViewById(R.id.bottomGradient),
                "gradientBottomTransition-$genreId"
            )
            ViewCompat.setTransitionName(
                holder.bannerCardItemStyle1.findViewById(R.id.topGradient),
                "gradientTopTransition-$genreId"
            )
        }
        holder.bannerCardItemStyle1.setImage(titleThumbnail)
        holder.bannerCardItemStyle1.changeBackgroundColor(hexBackgroundColor)
        holder.bannerCardItemStyle1.setTypeface(typefaceURL)
        // The click first runs the card's correctInfoPosition and only calls onItemClicked from
        // its callback. A null onItemClicked makes the click do nothing further.
        holder.itemView.setOnSingleClickListener {
            holder.bannerCardItemStyle1.correctInfoPosition {
                onItemClicked?.invoke(it)
            }
        }
    }

    /**
     * onDestroy runs whenever Epoxy unbinds the row, so the card is released before the holder is
     * reused.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.bannerCardItemStyle1.onDestroy()
    }
}
