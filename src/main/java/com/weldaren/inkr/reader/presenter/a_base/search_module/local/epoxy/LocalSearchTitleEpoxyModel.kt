/*
 * Renders one local search result row with a thumbnail, an optional badge, the query text and a
 * click handler; Epoxy generates the concrete model from the annotated attributes. bind copies the
 * attributes into the holder's views. unbind calls onDestroy on the thumbnail, so each bind is
 * paired with that teardown.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.ThumbnailWithBadge
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_item_local_search_title)
abstract class LocalSearchTitleEpoxyModel : MasterListModelWithHolder<LocalSearchTitleEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var query: String? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @JvmField
    @EpoxyAttribute
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var onItemClicked: View.OnClickListener? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_local_search_title
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null thumbnail skips setImageUrl entirely; url and color are always applied together.
        thumbnail?.let {
            holder.thumbnail.setImageUrl(it.url, it.color)
        }
        holder.tvQuery.text = query
        // The listener reads onItemClicked when the tap happens, so a null listener makes the tap
        // do nothing.
        holder.itemView.setOnSingleClickListener {
            onItemClicked?.onClick(it)
        }
        // The badge falls back to 0 when showTittleAccess is false or monetizationBadge is null;
        // for example, true with null gives 0, and false with 5 gives 0.
        holder.thumbnail.setMonetizationImage(
            if (showTittleAccess)
                monetizationBadge ?: 0
            else 0)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        /**
         * Both views are found by id in the inflated layout through bind.
         */
        val tvQuery by bind<TextView>(R.id.tvQuery)
        val thumbnail by bind<ThumbnailWithBadge>(R.id.thumbnailABadge)
    }
}
