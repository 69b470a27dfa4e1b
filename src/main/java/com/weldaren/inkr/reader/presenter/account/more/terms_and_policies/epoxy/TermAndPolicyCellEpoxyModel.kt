/*
 * Epoxy model for a list row holding one button, whose label and click callback come from the two
 * attributes and are applied to the holder's button on bind.
 */
package com.weldaren.inkr.reader.presenter.account.more.terms_and_policies.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class TermAndPolicyCellEpoxyModel : EpoxyModelWithHolder<TermAndPolicyCellEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var buttonText: String? = null

    @EpoxyAttribute
    var onButtonClickListener: ((view: View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_term_and_policy_cell

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Both attributes are reapplied on every bind, so a recycled row shows this model's label
        // rather than an earlier one's.
        holder.flatButton.text = buttonText
        holder.flatButton.setOnSingleClickListener(onButtonClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val flatButton by bind<FlatButton>(R.id.flatButton)
    }
}
