/*
 * Epoxy row with text at the start and end of layout_item_account_more_cell, where a tap anywhere
 * on the ConstraintLayout container runs the model's callback. bind copies the model's three
 * attributes to the views, and the ViewHolder resolves those views by id.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class AccountMoreCellEpoxyModel :
    EpoxyModelWithHolder<AccountMoreCellEpoxyModel.ViewHolder>() {

    // Start
    @EpoxyAttribute
    var cellTextStart: String? = null

    // End
    @EpoxyAttribute
    var cellTextEnd: String? = null

    @EpoxyAttribute
    var onCellClickListener: ((View) -> Unit)? = null

    @androidx.annotation.LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_item_account_more_cell

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.cellTextStart.text = cellTextStart
        holder.cellTextEnd.text = cellTextEnd
        // The listener goes on the container rather than on a text view, so the whole row is the
        // tap target.
        holder.cellContainer.setOnSingleClickListener(onCellClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val cellTextStart: AppCompatTextView by bind(R.id.cellTextStart)
        val cellTextEnd: AppCompatTextView by bind(R.id.cellTextEnd)
        val cellContainer: ConstraintLayout by bind(R.id.cellContainer)
    }
}
