/*
 * Epoxy model for the read-more row, which shows either a progress bar or a button. The generated
 * ReadMoreEpoxyModel_ subclass holds the attributes. On bind, isLoading decides which of the two
 * views is visible. The click listener is attached only when not loading, and unbind clears it
 * again.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.epoxy

import android.view.View
import android.widget.ProgressBar

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.OnSingleClickListener

@EpoxyModelClass
abstract class ReadMoreEpoxyModel : MasterListModelWithHolder<ReadMoreEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    @JvmField
    var isLoading = false

    /**
     * DoNotHash leaves the listener out of Epoxy's diffing, so a new listener instance by itself
     * does not count as a model change.
     */
    @EpoxyAttribute(DoNotHash)
    var onButtonClickListener: OnSingleClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_read_more

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Both visibilities are set in each branch because a recycled holder may still show the
        // other state from an earlier model.
        if (isLoading) {
            holder.loadingProgressBar.visibility = View.VISIBLE
            holder.readMoreButton.visibility = View.GONE
        } else {
            holder.loadingProgressBar.visibility = View.GONE
            holder.readMoreButton.visibility = View.VISIBLE
            holder.readMoreButton.setOnClickListener(onButtonClickListener)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener keeps a recycled view from calling back into a model it no longer
        // belongs to.
        holder.readMoreButton.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val readMoreButton by bind<FlatButton>(R.id.all_info_read_more_button)
        val loadingProgressBar by bind<ProgressBar>(R.id.all_info_read_more_progressbar)
    }
}
