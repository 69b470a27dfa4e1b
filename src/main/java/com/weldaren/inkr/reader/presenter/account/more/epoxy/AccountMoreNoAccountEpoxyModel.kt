/*
 * Shows the sign-in prompt row for users without an account. Its only behaviour is forwarding taps
 * on the sign-in button to the onSignInListener attribute given to the model.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class AccountMoreNoAccountEpoxyModel : EpoxyModelWithHolder<AccountMoreNoAccountEpoxyModel.ViewHolder>() {

    @EpoxyAttribute var onSignInListener: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_account_more_info_no_account

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The listener is reassigned on every bind so a recycled view takes this model's listener
        // rather than one left from an earlier bind.
        holder.signInButton.setOnSingleClickListener(onSignInListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val signInButton: SolidButton by bind(R.id.signInButton)
    }
}
