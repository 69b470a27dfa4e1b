/*
 * Builds the row for a subscription scheduled to pause, showing the given time text and a resume
 * action.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreExtraEpoxyModel_

class TypePausingWithTime(val data: String) : BaseExtraEpoxyModel {
    override fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>> {
        // data fills the message's format argument, and the id differs from the paused row's. The
        // tap opens the store account only from an AccountActivity.
        return arrayListOf<EpoxyModel<*>>(AccountMoreExtraEpoxyModel_()
            .id("EXTRA_PAUSING_TIMER_SUBSCRIBER")
            .text(activity.getString(R.string.coin_extra_pausing_timer_message, data))
            .action(activity.getString(R.string.coin_action_resume_subscription))
            .onCellClickListener { _ ->
                (activity as? AccountActivity)?.openStoreAccount()
            })
    }
}
