/*
 * Renders one BannerCardItemStyle2 card inside a horizontal strip. On bind, the title, subtitle,
 * badge text and image go straight to the card's setters, nulls included, so a recycled card is
 * overwritten each time. The click callback goes to the row's root view, and unbind calls the
 * card's onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.BannerCardItemStyle2
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class BannerCardItemStyle2EpoxyModel :
    HorizontalStripEpoxyModel<BannerCardItemStyle2EpoxyModel.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder() {
        val bannerCardItemStyle2: BannerCardItemStyle2 by bind(R.id.bannerCardItemStyle2)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner_card_item_style_2
    }

    @EpoxyAttribute
    var titleId: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var badgeText: String? = null

    @EpoxyAttribute
    var titleThumbnail: LoadableImage? = null

    @EpoxyAttribute
    var onItemClicked: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Null values are passed through unchanged, so how an empty field looks is left to the
        // card view's setters.
        holder.bannerCardItemStyle2.setTitle(title)
        holder.bannerCardItemStyle2.setSubtitle(subtitle)
        holder.bannerCardItemStyle2.setBadgeText(badgeText)
        holder.bannerCardItemStyle2.setImage(titleThumbnail)
        holder.itemView.setOnSingleClickListener(onItemClicked)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.bannerCardItemStyle2.onDestroy()
    }
}
