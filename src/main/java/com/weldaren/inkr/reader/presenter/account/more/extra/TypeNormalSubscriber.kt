/*
 * Builds the button row for an active subscriber, labelled to manage the subscription.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMeButtonCellEpoxyModel_

class TypeNormalSubscriber : BaseExtraEpoxyModel {
    override fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>> {
        // It uses the button cell rather than the message cell, so no status text is shown. The
        // tap reaches openStoreAccount only when the activity is an AccountActivity.
        return arrayListOf<EpoxyModel<*>>(AccountMeButtonCellEpoxyModel_()
            .id("EXTRA_NORMAL_SUBSCRIBER")
            .cellTextEnd(activity.getString(R.string.coin_action_manage_subscription))
            .onCellClickListener { _ ->
                (activity as? AccountActivity)?.openStoreAccount()
            })
    }
}
