/*
 * Builds the grace-period row whose message takes a timer string. It has the same review-payment
 * action and store-account click as the plain grace-period row.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreExtraEpoxyModel_

class TypeGracePeriodWithTime(val data: String) : BaseExtraEpoxyModel {
    override fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>> {
        // data is passed as the format argument, and the id differs from the plain grace-period
        // row's. The click is ignored unless the activity is an AccountActivity.
        return arrayListOf<EpoxyModel<*>>(AccountMoreExtraEpoxyModel_()
            .id("EXTRA_GRACE_PERIOD_TIMER_SUBSCRIBER")
            .text(activity.getString(R.string.coin_extra_grace_period_timer_message, data))
            .action(activity.getString(R.string.coin_action_review_payment_info))
            .onCellClickListener { _ ->
                (activity as? AccountActivity)?.openStoreAccount()
            })
    }
}
