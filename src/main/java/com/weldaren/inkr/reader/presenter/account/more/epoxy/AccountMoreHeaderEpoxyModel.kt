/*
 * Renders one section-title row in the account "more" list. Each time Epoxy binds the model to a
 * view, the header attribute is copied into the layout's header text view.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class AccountMoreHeaderEpoxyModel : EpoxyModelWithHolder<AccountMoreHeaderEpoxyModel.ViewHolder>() {

    /**
     * A null value clears the text view, so the row then shows no title.
     */
    @EpoxyAttribute var header: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_account_more_header
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.header.text = header
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val header: AppCompatTextView by bind(R.id.header)
    }
}
