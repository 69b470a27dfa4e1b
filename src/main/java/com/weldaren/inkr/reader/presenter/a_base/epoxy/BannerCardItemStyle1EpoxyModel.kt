/*
 * Epoxy model for a banner card inside a horizontal strip. bind sets the title and, only when a
 * title is present, assigns transition names built from genreId to the card and five of its child
 * views. It then sets the image, background color and typeface. A click on the item first runs the
 * card's correctInfoPosition, and onItemClicked is called only from that callback. unbind calls
 * the card's onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View

import androidx.core.view.ViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.BannerCardItemStyle1
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class BannerCardItemStyle1EpoxyModel :
    HorizontalStripEpoxyModel<BannerCardItemStyle1EpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var genreId: String? = null

    /**
     * Unlike in BannerCard1EpoxyModel, the thumbnail is not hashed here, so a changed image alone
     * may not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var titleThumbnail: LoadableImage? = null

    @EpoxyAttribute
    var hexBackgroundColor: String? = null

    @EpoxyAttribute
    var typefaceURL: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClicked: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner_card_item_style_1
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Transition names are assigned only inside this block, so a null title skips them.
        title?.let {
            holder.bannerCardItemStyle1.setTitle(it)
            // Set transition names
            holder.bannerCardItemStyle1.let { view ->
                ViewCompat.setTransitionName(view, "backgroundTransition-$genreId")
                // Each looked-up id must exist inside the card view. The name includes genreId, so
                // cards in the same list get distinct names; a null genreId is written as the text
                // "null", so two such cards end up with the same names.
                ViewCompat.setTransitionName(
                    view.findViewById<View>(R.id.bannerCardItem1Thumbnail),
                    "imageTransition-$genreId"
                )
                ViewCompat.setTransitionName(
                    view.findViewById<View>(R.id.prominentViewInfoGroup),
                    "infoTransition-$genreId"
                )
                ViewCompat.setTransitionName(
                    view.findViewById<View>(R.id.bannerCardItem1Title),
                    "descriptionTransition-$genreId"
                )
                ViewCompat.setTransitionName(
                    view.findViewById<View>(R.id.bottomGradient),
                    "gradientBottomTransition-$genreId"
                )
                ViewCompat.setTransitionName(
                    view.findViewById<View>(R.id.topGradient),
                    "gradientTopTransition-$genreId"
                )
            }
        }
        holder.bannerCardItemStyle1.setImage(titleThumbnail)
        holder.bannerCardItemStyle1.changeBackgroundColor(hexBackgroundColor)
        holder.bannerCardItemStyle1.setTypeface(typefaceURL)
        // The listener is set on the item root, not on the card view itself.
        holder.itemView.setOnSingleClickListener {
            holder.bannerCardItemStyle1.correctInfoPosition {
                onItemClicked?.invoke(it)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // The click listener set in bind is not removed here; the next bind replaces it.
        holder.bannerCardItemStyle1.onDestroy()
    }

    /**
     * The card view is found by the bannerCardItemStyle1 id in the item layout.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val bannerCardItemStyle1: BannerCardItemStyle1 by bind(R.id.bannerCardItemStyle1)
    }
}
