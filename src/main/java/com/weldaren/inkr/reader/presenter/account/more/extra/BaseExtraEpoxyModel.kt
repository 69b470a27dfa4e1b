/*
 * Contract for turning one subscription state into the Epoxy rows an activity shows.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import android.app.Activity
import com.airbnb.epoxy.EpoxyModel

interface BaseExtraEpoxyModel {
    fun getEpoxy(activity: Activity): ArrayList<EpoxyModel<*>>
}
