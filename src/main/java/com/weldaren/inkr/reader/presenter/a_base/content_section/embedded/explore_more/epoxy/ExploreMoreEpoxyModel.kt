/*
 * Epoxy model for the explore-more button. Bind attaches the stored click callback through the
 * single-click helper, and unbind clears the button's listener. The model's attribute and layout
 * define the item the section view adds.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.OverlayButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class ExploreMoreEpoxyModel :
    MasterListModelWithHolder<ExploreMoreEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var onClickListener: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_explore_more

    class ViewHolder : KotlinEpoxyHolder() {
        val exploreMore by bind<OverlayButton>(R.id.exploreMore)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.exploreMore.setOnSingleClickListener(onClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Epoxy unbinds when the view is recycled or moves to another model, so clearing here
        // stops the reused button from firing this model's callback.
        holder.exploreMore.setOnClickListener(null)
    }
}
