/*
 * Fills a store logotype card in a horizontal strip. On bind it passes StoreLogotypeView the name,
 * the optional character and logotype images, the colors, the joined info badges, the monetization
 * badge and the context-area badges, and gives the image view its position. Unset URLs and colors
 * are skipped instead of being passed as null. Unbind clears the character image view and calls
 * onDestroy on the logotype view.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.presenter.view.AppCompatImageViewLogotype
import com.weldaren.inkr.reader.presenter.view.StoreLogotypeView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class StoreLogotypeEpoxyModel : HorizontalStripEpoxyModel<StoreLogotypeEpoxyModel.ViewHolder>() {

    var bgColor: String? = null
    var textColor: String? = null
    var logotypeURL: String? = null
    var characterURL: String? = null
    var name: String? = null
    var titleId: String? = null
    var onItemClicked: ((View) -> Unit)? = null
    var requestComplete: (() -> Unit)? = null

    /**
     * When null, bind passes resource id 0 to setMonetizationBadge.
     */
    var badgeIcon: Int? = null
    var storeContextArea: StoreContextArea? = null
    /**
     * Passed with beLastItem to the image view's currentPosition on every bind.
     */
    var position: Int = 0
    @JvmField
    var showTittleAccess: Boolean = true
    var beLastItem: Boolean = false
    var infoBadges: List<String>? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_store_logotype

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.imageView.currentPosition(position,beLastItem)
        holder.storeLogotype.setTitleName(name)
        characterURL?.let {
            holder.storeLogotype.setCharacter(it, requestComplete)
        }
        logotypeURL?.let {
            holder.storeLogotype.setLogotype(it)
        }
        bgColor?.let {
            holder.storeLogotype.setColor(it)
        }
        textColor?.let {
            holder.storeLogotype.setTextColor(it)
        }
        // Example: ["Action", "Drama"] becomes "Action • Drama"; a null or empty list gives an
        // empty string.
        val infoText = if (infoBadges.isNullOrEmpty()) "" else infoBadges!!.joinToString(separator = " • ")
        holder.storeLogotype.setGenres(infoText)
        holder.storeLogotype.setMonetizationBadge(resId = badgeIcon ?: 0)
        holder.storeLogotype.addBadges(storeContextArea = storeContextArea)
        holder.itemView.setOnSingleClickListener(onItemClicked)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Drops the drawable so the recycled image view shows nothing until it is bound again.
        holder.imageView.setImageDrawable(null)
        holder.storeLogotype.onDestroy()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val storeLogotype by bind<StoreLogotypeView>(R.id.storeLogotype)
        val imageView by bind<AppCompatImageViewLogotype>(R.id.titleCardXCharacter)
    }
}
