/*
 * Binds one logotype-style title card inside a horizontal strip: bind pushes each attribute into
 * the TitleCardItemStyleLogotype view and the character image view, and unbind clears the image
 * and calls onDestroy on the card view. Attributes that are null skip their setter, while genres,
 * monetization badge, context badges and the click handler are set on every bind. The holder
 * resolves both views by id from the layout named in the annotation.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.presenter.utils.DisplayBadge
import com.weldaren.inkr.reader.presenter.view.AppCompatImageViewLogotype
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyleLogotype
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_item_title_card_item_style_logotype)
abstract class TitleCardItemStyleLogotypeEpoxyModel :
    HorizontalStripEpoxyModel<TitleCardItemStyleLogotypeEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var subText: String? = null

    @EpoxyAttribute
    var characterURL: String? = null

    @EpoxyAttribute
    var logotypeURL: String? = null

    @EpoxyAttribute
    var bgColor: String? = null

    @EpoxyAttribute
    var textColor: String? = null

    @EpoxyAttribute
    var infoBadges: List<String>? = null

    @EpoxyAttribute
    @DrawableRes
    var badgeIcon: Int? = null

    @JvmField
    @EpoxyAttribute
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var onItemClicked: ((View) -> Unit)? = null

    @EpoxyAttribute
    var position: Int = 0

    @EpoxyAttribute
    var beLastItem: Boolean = false

    @EpoxyAttribute
    var requestComplete: (() -> Unit)? = null

    @EpoxyAttribute
    var titleId: String? = null

    @EpoxyAttribute
    var displayBadges: List<DisplayBadge>? = null

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    override fun bind(holder: TitleCardItemStyleLogotypeEpoxyModel.ViewHolder) {
        super.bind(holder)
        // Tells the character image view its index in the strip and whether it is the final card.
        holder.imageView.currentPosition(position, beLastItem)
        holder.titleCardItemStyleX.setTitleName(name)
        characterURL?.let {
            // requestComplete is handed to the card together with the character URL; when
            // characterURL is null neither is passed.
            holder.titleCardItemStyleX.setCharacter(it, requestComplete)
        }
        logotypeURL?.let {
            holder.titleCardItemStyleX.setLogotype(it)
        }
        bgColor?.let {
            holder.titleCardItemStyleX.setColor(color = it)
        }
        var infoBadgeStrList = ""
        // Badges are joined with a spaced bullet, so listOf("Action", "Comedy") becomes "Action •
        // Comedy"; a null or empty list leaves the empty string, which is still passed to
        // setGenres below.
        if (!infoBadges.isNullOrEmpty()) {
            infoBadgeStrList = infoBadges?.joinToString(" \u2022 ") ?: ""
        }
        textColor?.let {
            holder.titleCardItemStyleX.setTextColor(it)
        }
        holder.titleCardItemStyleX.setGenres(infoBadgeStrList)
        // When showTittleAccess is false, or badgeIcon is null, 0 is passed in place of a drawable
        // resource id.
        holder.titleCardItemStyleX.setMonetizationBadge(
            if (showTittleAccess) {
                badgeIcon ?: 0
            } else {
                0
            }
        )
        holder.titleCardItemStyleX.addBadges(storeContextArea)
        holder.itemView.setOnSingleClickListener(onItemClicked)
    }

    override fun unbind(holder: TitleCardItemStyleLogotypeEpoxyModel.ViewHolder) {
        super.unbind(holder)
        // Clears the character image before the view is reused for another card.
        holder.imageView.setImageDrawable(null)
        holder.titleCardItemStyleX.onDestroy()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleCardItemStyleX by bind<TitleCardItemStyleLogotype>(R.id.titleCardItemStyleX)
        val imageView by bind<AppCompatImageViewLogotype>(R.id.titleCardXCharacter)
    }
}
