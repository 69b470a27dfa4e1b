/*
 * Binds a book-cover title header to its row view: it shows the title name, joins the info badges
 * into the genres line and shows the store badge group only when badges exist. The genres text
 * color is chosen to contrast with the title's color, or with the theme background when no color
 * is set. The nested holder resolves the three views that bind writes to.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover.header

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.contrastColor
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView

abstract class BookCoverHeaderEpoxyModel : MasterListModelWithHolder<BookCoverHeaderEpoxyModel.ViewHolder>() {

    var titleId: String = ""
    var characterURL: String? = null
    var logotypeURL: String? = null
    var titleName: String = ""
    var monetization: MonetizationType? = null
    var storeContextArea: StoreContextArea? = null
    var infoBadge: List<String>? = null
    var color: String? = null
    var requestComplete: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_title_browser_book_cover_header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val backgroundColor = ContextCompat.getColor(
                holder.itemView.context,
                com.briravia.ui_kit.R.color.color_background_1
        )
        // Falls back to the theme background when no title color is set
        val currentColor = color.takeIf { !it.isNullOrEmpty() } ?: "#%s".format(
                Integer.toHexString(backgroundColor)
        )
        // A non-empty color string that parseColor cannot read makes it throw
        // IllegalArgumentException, so the whole bind fails.
        val contrast = Color.parseColor(currentColor).contrastColor()
        holder.tvGenres.setTextColor(contrast)
        holder.tvNameID.text = titleName
        // When infoBadge is null, tvGenres keeps whatever text it already holds. A list of
        // ["Action", "Drama"] shows "Action • Drama".
        infoBadge?.let {
            holder.tvGenres.text = it.joinToString(" • ")
        }
        // The group is configured only when an area exists, but the next step decides visibility
        // from its badges.
        storeContextArea?.let {
            holder.vBadgeGroup.configWith(it)
        }
        // A null area, null badges or an empty badge list all give GONE.
        holder.vBadgeGroup.visibility =
                if (storeContextArea?.badges?.isNotEmpty() ?: false) View.VISIBLE else View.GONE
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val tvGenres by bind<TextView>(R.id.tvGenres)
        val vBadgeGroup by bind<StoreContextAreaView>(R.id.vBadgeGroup)
        val tvNameID by bind<AppCompatTextView>(R.id.tvNameID)
    }
}
