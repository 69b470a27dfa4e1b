/*
 * Each build adds every model in the caller-filled list to this controller, in list order.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.sync

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyModel
import java.util.ArrayList

class SyncStatusEpoxyController : AsyncEpoxyController() {
    var models: ArrayList<EpoxyModel<*>> = arrayListOf()

    override fun buildModels() {
        // The lock is on whichever list instance the field holds now, so writers only stay in step
        // if they lock that same instance.
        synchronized(models) {
            models.forEach {
                it.addTo(this)
            }
        }
    }
}
