/*
 * Builds one row for a subscription that is being cancelled. The row shows a message carrying the
 * time text and a resume action that opens the store account.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreExtraEpoxyModel_

class TypeCancellingWithTime(val data: String) : BaseExtraEpoxyModel {
    override fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>> {
        // The fixed id keeps the row the same Epoxy item across rebuilds. data fills the message's
        // format argument. A tap opens the store account only when the activity is an
        // AccountActivity; otherwise nothing happens.
        return arrayListOf<EpoxyModel<*>>(AccountMoreExtraEpoxyModel_()
            .id("EXTRA_CANCELLING_TIMER_SUBSCRIBER")
            .text(activity.getString(R.string.coin_extra_cancelling_with_timer_message, data))
            .action(activity.getString(R.string.coin_action_resume_subscription))
            .onCellClickListener { _ ->
                (activity as? AccountActivity)?.openStoreAccount()
            })
    }
}
