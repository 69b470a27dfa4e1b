/*
 * Describes one full-width banner row from which Epoxy generates OnGoingEventEpoxyModel_. Callers
 * set the image URL, colour and click callback, and bind passes them to the holder's thumbnail and
 * card. The holder sets the card and image corners to zero once, when its view is first bound, so
 * every reuse of that view keeps square edges. Unbind calls onDestroy on the thumbnail when the
 * model leaves the view.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy

import android.view.View
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_item_store_banner)
abstract class OnGoingEventEpoxyModel : MasterListModelWithHolder<OnGoingEventEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var thumbnail: String? = null

    @EpoxyAttribute
    var color: String? = null

    /**
     * Excluded from the model's hash, so a new lambda instance on each rebuild does not by itself
     * mark the model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var onItemClickListener: ((v: View) -> Unit)? = null

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.thumbnail.setImageUrl(this.thumbnail, color)
        holder.container.setOnSingleClickListener(onItemClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail: Thumbnail by bind(R.id.vwBanner)
        val container: CardView by bind(R.id.container)
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            container.radius = 0f
            thumbnail.setCornerRadius(0f)
        }
    }
}
