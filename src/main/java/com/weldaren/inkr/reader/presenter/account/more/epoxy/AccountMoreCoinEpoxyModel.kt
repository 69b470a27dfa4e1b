/*
 * Epoxy row for layout_item_account_more_coin that shows a coin count string and wires a callback
 * to the item_action view. bind copies both attributes every time: the count as text, and the
 * callback through setOnSingleClickListener.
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
abstract class AccountMoreCoinEpoxyModel : EpoxyModelWithHolder<AccountMoreCoinEpoxyModel.ViewHolder>() {

    /**
     * Kept as a String, so any formatting of the count happens before the model is built; null
     * leaves the text view empty.
     */
    @EpoxyAttribute
    var numCoin: String? = null

    @EpoxyAttribute
    var onCellClickListener: ((View) -> Unit)? = null

    @androidx.annotation.LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_item_account_more_coin

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.textCoin.text = numCoin
        holder.buttonAction.setOnSingleClickListener(onCellClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val textCoin: AppCompatTextView by bind(R.id.item_coin)
        val buttonAction: View by bind(R.id.item_action)
    }
}
