/*
 * Base for items in a horizontal strip: bind can force each item's width, and holder.onBind in
 * bind is paired with holder.recycle in unbind.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder

abstract class HorizontalStripEpoxyModel<Holder : KotlinEpoxyHolder> : EpoxyModelWithHolder<Holder>() {
    @EpoxyAttribute
    var itemWidth: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onBind()
        // A width of 0 or below keeps the layout's own width, and layoutParams are reassigned only
        // when the width changes.
        if (itemWidth > 0 && itemWidth != holder.itemView.layoutParams.width) {
            val params = holder.itemView.layoutParams
            params.width = itemWidth
            holder.itemView.layoutParams = params
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.recycle()
    }
}
