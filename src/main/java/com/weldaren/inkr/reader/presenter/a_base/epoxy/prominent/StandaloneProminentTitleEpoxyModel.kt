/*
 * Epoxy list model for a standalone prominent title banner. bind fills the view with the title
 * name, a logotype and character artwork from the rich graphic banner, a background colour and
 * badges, then calls the base bind. Tapping the banner reports titleId through onItemClick.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.utils.resizedICDImage
import com.weldaren.inkr.reader.presenter.view.promient.StoreStandaloneProminentTitleView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class StandaloneProminentTitleEpoxyModel :
    MasterListModelWithHolder<StandaloneProminentTitleEpoxyModel.ViewHolder>() {

    var titleId: String? = null
    var name: String? = null
    var subBadges: String? = null
    var storeContextArea: StoreContextArea? = null
    var richGraphicLogotypeBanner: RichGraphicLogotypeBanner? = null

    var onItemClick: ((id: String) -> Unit)? = null

    var location: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_store_standalone_title_prominent
    }

    override fun bind(holder: ViewHolder) {
        holder.prominent.setTitleName(name)
        // The logotype is requested at 512 as png, while the character art below is requested at
        // 1024 as webp. When the banner or its logotype URL is null, null is passed through.
        holder.prominent.setTypeFaceImageUrlWithoutFade(
            richGraphicLogotypeBanner?.logotypeImageURL?.resizedICDImage(
                512,
                "png",
                false
            )
        )
        // setImageUrl is skipped entirely when the banner has no characters image.
        richGraphicLogotypeBanner?.charactersImageURL?.resizedICDImage(1024, "webp")?.let { image ->
            holder.prominent.setImageUrl(image, name)
        }

        // One parsed colour drives both the view's colour and its background. It falls back to the
        // default of parseColorWithDefault when bgColor is missing.
        val color = richGraphicLogotypeBanner?.bgColor.parseColorWithDefault()
        holder.prominent.setColor(color)
        holder.prominent.setBackgroundColor(color)
        // Main badges are set only when storeContextArea exists. Sub badges always get a value,
        // with null turned into an empty string.
        storeContextArea?.let { holder.prominent.setMainBadges(it) }
        holder.prominent.setSubBadges(subBadges ?: "")

        // Clicks are ignored when titleId is null.
        holder.prominent.setOnSingleClickListener {
            titleId?.let { onItemClick?.invoke(it) }
        }

        super.bind(holder)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val prominent by bind<StoreStandaloneProminentTitleView>(R.id.prominentId)
    }
}
