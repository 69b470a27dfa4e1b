/*
 * Placeholder row shown while banners load. It keeps the base skeleton behaviour and only sets the
 * card's corner radius to zero when the view is bound, so its edges match the real banner's square
 * card.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy

import android.view.View
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@EpoxyModelClass(layout = R.layout.layout_item_store_banner_skeleton)
abstract class OnGoingEventSkeletonEpoxyModel : BaseSkeletonEpoxyModel<OnGoingEventSkeletonEpoxyModel.ViewHolder>() {
    class ViewHolder : BaseSkeletonEpoxyModel.ViewHolder() {
        val container : CardView by bind(R.id.container)
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            container.radius = 0f
        }
    }
}
