/*
 * Feeds a caller-filled list of Epoxy models to the async controller, adding them in list order on
 * each build. It pins section-title rows as sticky headers.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.stickyheader.StickyHeaderCallbacks
import java.util.ArrayList

class DownloadEpoxyController : AsyncEpoxyController(), StickyHeaderCallbacks {

     var models: MutableList<EpoxyModel<*>> = arrayListOf()

    override fun buildModels() {
        synchronized(models) {
            models.forEach {
                it.addTo(this)
            }
        }
    }

    override fun isStickyHeader(position: Int): Boolean {
        // Checked for each adapter position, so only rows whose model is a section title stay
        // pinned.
        val model = adapter.getModelAtPosition(position)
        return model is AddToDownloadSectionTitleEpoxyModel_
    }

}
