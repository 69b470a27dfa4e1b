/*
 * Epoxy model for a banner card that passes its title, thumbnail, hex background color and click
 * callback to a single BannerCardItemStyle1 view. unbind calls the view's onDestroy and removes
 * its click listener before the view is reused.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.BannerCardItemStyle1
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

/**
 * The layout in the annotation and the one returned by getDefaultLayout are the same resource and
 * need to stay in sync.
 */
@EpoxyModelClass(layout = R.layout.layout_item_banner_card_1)
abstract class BannerCard1EpoxyModel :
    MasterListModelWithHolder<BannerCard1EpoxyModel.ViewHolder>() {

    /**
     * Title, thumbnail and color are hashed, so a change in any of them makes Epoxy rebind the
     * card.
     */
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var titleThumbnail: LoadableImage? = null

    @EpoxyAttribute
    var hexBackgroundColor: String? = null

    /**
     * With DoNotHash, only whether the callback is null counts in diffing, so a new lambda on each
     * build does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClicked: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banner_card_1
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.bannerCardItemStyle1.let {
            it.setTitle(title)
            it.setImage(titleThumbnail)
            // The hex string is passed through unparsed; the view handles its format.
            it.changeBackgroundColor(hexBackgroundColor)
            it.setOnSingleClickListener(onItemClicked)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.bannerCardItemStyle1.let {
            it.onDestroy()
            it.setOnClickListener(null)
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val bannerCardItemStyle1: BannerCardItemStyle1 by bind(R.id.bannerCard1)
    }
}
