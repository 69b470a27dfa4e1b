/*
 * Binds a style-1 title card in a horizontal strip: title, subtitle, a tag with its click handler,
 * thumbnail and monetization badge. It also wires item and icon click listeners. The card is
 * destroyed after the base unbind.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle1
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class TitleCardItemStyle1EpoxyModel :
    HorizontalStripEpoxyModel<TitleCardItemStyle1EpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var tag: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var onItemClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onIconClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onKeyGenreClickListener: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_title_card_item_style_1

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleCardItemStyle1.apply {
            setTitle(titleName)
            setSubTitle(subtitle)
            // The qualified reference picks the model's tag; an unqualified tag inside apply would
            // resolve to the view's own tag property.
            addTag(this@TitleCardItemStyle1EpoxyModel.tag, onKeyGenreClickListener)
            setThumbnail(thumbnail)
            // A null badge is passed as 0.
            setMonetizationBadge(monetizationBadge ?: 0)
        }
        holder.titleCardItemStyle1.setOnSingleClickListener(onItemClickListener)
        holder.titleCardItemStyle1.setOnIconClickListener(onIconClickListener)
    }

    /**
     * Here the base unbind runs before the card is destroyed.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleCardItemStyle1.onDestroy()
    }

    /**
     * The holder extends the interval holder rather than the plain holder.
     */
    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val titleCardItemStyle1 by bind<TitleCardItemStyle1>(R.id.titleCardItemStyle1)
    }
}
