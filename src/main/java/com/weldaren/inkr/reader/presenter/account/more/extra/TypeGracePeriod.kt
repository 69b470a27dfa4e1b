/*
 * Builds one row for a subscription in its grace period. The row shows a message with the time
 * text and an action to review payment info in the store account.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreExtraEpoxyModel_

class TypeGracePeriod(val data: String) : BaseExtraEpoxyModel {
    override fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>> {
        // data is the format argument of the message. Because of the safe cast, a tap is ignored
        // when the activity is not an AccountActivity.
        return arrayListOf<EpoxyModel<*>>(AccountMoreExtraEpoxyModel_()
            .id("EXTRA_GRACE_PERIOD_SUBSCRIBER")
            .text(activity.getString(R.string.coin_extra_grace_period_message, data))
            .action(activity.getString(R.string.coin_action_review_payment_info))
            .onCellClickListener { _ ->
                (activity as? AccountActivity)?.openStoreAccount()
            })
    }
}
