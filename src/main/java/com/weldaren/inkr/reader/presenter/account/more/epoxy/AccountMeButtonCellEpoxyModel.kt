/*
 * Epoxy row holding a single FlatButton from layout_item_me_account_button_cell; bind sets the
 * button's label and click callback from the model's attributes.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class AccountMeButtonCellEpoxyModel :
    EpoxyModelWithHolder<AccountMeButtonCellEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var cellTextEnd: String? = null

    @EpoxyAttribute
    var onCellClickListener: ((View) -> Unit)? = null

    @androidx.annotation.LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_item_me_account_button_cell

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.btnID.text = cellTextEnd
        // Reassigned on each bind because the holder's button may have been used by another row;
        // setOnSingleClickListener receives the lambda as is, and that lambda may be null.
        holder.btnID.setOnSingleClickListener(onCellClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val btnID: FlatButton by bind(R.id.btnID)
    }
}
