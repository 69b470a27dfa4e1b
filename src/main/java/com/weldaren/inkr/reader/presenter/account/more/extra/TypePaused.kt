/*
 * Builds the row for a paused subscription, with a fixed message and a resume action that opens
 * the store account.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreExtraEpoxyModel_

class TypePaused : BaseExtraEpoxyModel {
    override fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>> {
        // Unlike the pausing row, this one takes no time text. The safe cast makes the tap do
        // nothing unless the activity is an AccountActivity.
        return arrayListOf<EpoxyModel<*>>(AccountMoreExtraEpoxyModel_()
            .id("EXTRA_PAUSED_SUBSCRIBER")
            .text(activity.getString(R.string.coin_extra_paused_message))
            .action(activity.getString(R.string.coin_action_resume_subscription))
            .onCellClickListener { _ ->
                (activity as? AccountActivity)?.openStoreAccount()
            })
    }
}
