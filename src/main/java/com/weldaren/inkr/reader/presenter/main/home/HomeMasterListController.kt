/*
 * Master-list controller for the home screen; createHeaderView returns null for every id, so it
 * supplies no header model.
 */
package com.weldaren.inkr.reader.presenter.main.home

import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel

class HomeMasterListController : MasterListController() {

    override fun createHeaderView(id: String): MasterListModel? {
        return null
    }
}
