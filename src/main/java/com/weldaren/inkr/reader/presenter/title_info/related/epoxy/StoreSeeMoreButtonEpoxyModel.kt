/*
 * Shows a "see more" OverlayButton whose label and single-click handler come from Epoxy
 * attributes. Bind sets the label and the handler, and unbind clears the button's click listener.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.OverlayButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreSeeMoreButtonEpoxyModel : MasterListModelWithHolder<StoreSeeMoreButtonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_see_more_button

    @EpoxyAttribute
    var message: CharSequence? = null

    @EpoxyAttribute
    var onClickListener: ((v: View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.button.text = message
        // A null onClickListener is passed through as it is.
        holder.button.setOnSingleClickListener(onClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // The plain setter is used here, so the button keeps no click handler between unbind and
        // the next bind.
        holder.button.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val button: OverlayButton by bind(R.id.button)
    }

}
