/*
 * Epoxy model for the comment list's error row. It inflates the load-more error layout and, in
 * bind, wires that layout's reload button to onRetryClick.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies

import android.view.View
import com.briravia.ui.kit.OverlayButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class CommentErrorEpoxyModel : MasterListModelWithHolder<CommentErrorEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_comment_error_load_more
    }

    /**
     * bind reads this callback at bind time, so it must be assigned before the model is bound to
     * take effect.
     */
    var onRetryClick: ((view:View?)-> Unit)? = null

    class ViewHolder : KotlinEpoxyHolder() {
        val retryButton by bind<OverlayButton>(R.id.populating_view_error_button_reload)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.retryButton.setOnSingleClickListener(onRetryClick)
    }
}
