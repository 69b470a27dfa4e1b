/*
 * Builds the button row offered to users without a subscription, which opens the landing page.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMeButtonCellEpoxyModel_

class TypeNonSubscriber : BaseExtraEpoxyModel {
    override fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>> {
        // This row works from any Activity, unlike the subscriber rows. It calls
        // LandingPageActivity.show directly with the "account" argument instead of casting to
        // AccountActivity.
        return arrayListOf<EpoxyModel<*>>(AccountMeButtonCellEpoxyModel_()
            .id("EXTRA_NON_SUBSCRIBER")
            .cellTextEnd(activity.getString(R.string.coin_action_get_extra))
            .onCellClickListener { _ ->
                LandingPageActivity.show(activity, "account")
            })
    }
}
