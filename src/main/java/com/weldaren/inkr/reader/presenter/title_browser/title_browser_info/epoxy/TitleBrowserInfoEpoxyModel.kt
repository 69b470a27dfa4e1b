/*
 * Binds a title-browser info row to its layout: a thumbnail with a monetization icon, one line of
 * info badges and a store context badge area. Attributes are set through the generated builder and
 * pushed to the views in bind; unbind releases the thumbnail and resets the badge view before the
 * holder is reused.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.ThumbnailWithBadge
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView

@EpoxyModelClass
abstract class TitleBrowserInfoEpoxyModel : MasterListModelWithHolder<TitleBrowserInfoEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var titleId: String? = null

    @EpoxyAttribute
    var thumbnail: ImageAsset? = null

    @EpoxyAttribute
    var infoBadge: List<String>? = null

    @EpoxyAttribute
    @DrawableRes
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    @JvmField
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    override fun getDefaultLayout(): Int = R.layout.layout_title_browser_info

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        thumbnail?.also {
            holder.thumbnail.setImageUrl(url = it.url, defaultColor = it.textBgColor ?: it.bgColor)
        }
        // The icon shows only when showTittleAccess is true and monetizationBadge is non-null; any
        // other case passes 0, e.g. true with a null badge gives 0.
        holder.thumbnail.setMonetizationImage((if (showTittleAccess) monetizationBadge else null) ?: 0)
        infoBadge?.also {
            // Entries are joined with bullets, e.g. A, B and C give "A • B • C"; an empty list
            // gives empty text.
            holder.infoBadge.text = it.joinToString(separator = " • ")
        }
        storeContextArea?.also {
            holder.vBadgeGroup.configWith(it)
        }
        // Visibility depends only on the badge list, so a context area with no badges, or no area
        // at all, hides the group.
        holder.vBadgeGroup.isVisible = !storeContextArea?.badges.isNullOrEmpty()
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
        holder.vBadgeGroup.reset()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail: ThumbnailWithBadge by bind(R.id.titleBrowserInfoThumbnail)
        val infoBadge: AppCompatTextView by bind(R.id.titleBrowserInfoGenre)
        val vBadgeGroup: StoreContextAreaView by bind(R.id.vBadgeGroup)
    }
}
