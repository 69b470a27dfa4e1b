/*
 * Epoxy row shown when a title-browser preview fails. It connects the PopulatingView's action to
 * the retry listener on bind and removes it on unbind.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.PopulatingView
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_title_browser_preview_failed)
abstract class TitleBrowserPreviewFailedEpoxyModel :
    MasterListModelWithHolder<TitleBrowserPreviewFailedEpoxyModel.ViewHolder>() {
    var onRetryClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int =
        R.layout.layout_title_browser_preview_failed

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null listener leaves the view's current action as it is, and after unbind that is
        // none.
        onRetryClickListener?.let {
            holder.populatingView.setActionListener(it)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing here stops a recycled holder from firing this model's retry for another row.
        holder.populatingView.setActionListener(null)
    }


    class ViewHolder : KotlinEpoxyHolder() {
        val populatingView: PopulatingView by bind(R.id.titleBrowserPreviewFailed)
    }
}
