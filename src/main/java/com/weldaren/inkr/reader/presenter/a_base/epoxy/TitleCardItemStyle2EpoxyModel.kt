/*
 * Binds a horizontal-strip title card. bind pushes the title, thumbnail, numbering, monetization
 * badge, a subtitle built from infoBadges, store-context badges and both click handlers into the
 * TitleCardItemStyle2 view that ViewHolder holds, and unbind calls that view's onDestroy. The
 * @EpoxyAttribute fields are the model's state: Epoxy's generated subclass sets them and compares
 * them when diffing models.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle2
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle2.Numbering
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class TitleCardItemStyle2EpoxyModel :
    HorizontalStripEpoxyModel<TitleCardItemStyle2EpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var order: String? = null

    @EpoxyAttribute
    var type: Numbering? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var infoBadges: List<String>? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var subtitleIcon: Int? = null

    @EpoxyAttribute
    var subtext1: String? = null

    @EpoxyAttribute
    var subtext1Icon: Int? = null

    @EpoxyAttribute
    var subtext2: String? = null

    @EpoxyAttribute
    var subtext2Icon: Int? = null

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    @JvmField
    @EpoxyAttribute
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var onIconClickListener: ((view: View) -> Unit)? = null

    @EpoxyAttribute
    var onItemClickListener: ((view: View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_title_card_item_style_2


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleCardItemStyle2.setTitle(titleName)
        holder.titleCardItemStyle2.setThumbnail(thumbnail)
        // A null type falls back to Numbering.REMAIN, so the view always gets a numbering mode
        // together with order.
        holder.titleCardItemStyle2.setNumbering(order, type ?: Numbering.REMAIN)
        // The badge resource is passed only when showTittleAccess is true; otherwise 0 is passed,
        // and 0 is also passed when monetizationBadge is null.
        holder.titleCardItemStyle2.setMonetizationBadge(
            if (showTittleAccess)
                monetizationBadge ?: 0 else
                0
        )

        // The subtitle line shows infoBadges, not the subtitle field: ["A", "B"] becomes "A • B",
        // while a null or empty list leaves the text as "".
        var text =""
        infoBadges?.let {
            if (it.isNotEmpty()) text = it.joinToString(" • ")
        }
        holder.titleCardItemStyle2.setSubTitle(text)
        // Store-context badges are added only when storeContextArea is set; with null, addBadges
        // is not called.
        storeContextArea?.let {
            holder.titleCardItemStyle2.addBadges(it)
        }
        holder.titleCardItemStyle2.setOnSingleClickListener(onItemClickListener)
        holder.titleCardItemStyle2.setOnIconClickListener(onIconClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleCardItemStyle2.onDestroy()
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val titleCardItemStyle2: TitleCardItemStyle2 by bind(R.id.titleCardItemStyle2)

    }

}
