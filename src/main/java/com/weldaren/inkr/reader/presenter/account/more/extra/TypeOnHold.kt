/*
 * Builds the row for an on-hold subscription, which is also used for the Error state. It shows a
 * fixed message and a review-payment action that opens the store account.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreExtraEpoxyModel_

class TypeOnHold : BaseExtraEpoxyModel {
    override fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>> {
        // The message has no format argument, so this state needs no time text. The click is
        // ignored when the activity is not an AccountActivity.
        return arrayListOf<EpoxyModel<*>>(AccountMoreExtraEpoxyModel_()
            .id("EXTRA_ON_HOLD_SUBSCRIBER")
            .text(activity.getString(R.string.coin_extra_on_hold_message))
            .action(activity.getString(R.string.coin_action_review_payment_info))
            .onCellClickListener { _ ->
                (activity as? AccountActivity)?.openStoreAccount()
            })
    }
}
