/*
 * Epoxy row for layout_item_account_more_extra that pairs a line of text with a tappable action
 * label. bind sets both strings, and only the action text view receives the click callback, so
 * tapping the title does nothing from this model.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class AccountMoreExtraEpoxyModel : EpoxyModelWithHolder<AccountMoreExtraEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    /**
     * Label text of the clickable item_action view, not a key for what the tap does; that behavior
     * lives in onCellClickListener.
     */
    @EpoxyAttribute
    var action: String? = null

    @EpoxyAttribute
    var onCellClickListener: ((View) -> Unit)? = null

    @androidx.annotation.LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_item_account_more_extra

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.textTitle.text = text
        holder.textAction.text = action
        holder.textAction.setOnSingleClickListener(onCellClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val textTitle: AppCompatTextView by bind(R.id.item_text)
        val textAction: AppCompatTextView by bind(R.id.item_action)
    }
}
