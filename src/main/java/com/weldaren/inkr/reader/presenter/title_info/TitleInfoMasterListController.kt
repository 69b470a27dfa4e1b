/*
 * Supplies the top-level list controller's section dividers and footers as title-info Epoxy
 * models, each tagged with an id built from the given id.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleFooterEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoSectionDividerEpoxyModel_

class TitleInfoMasterListController : MasterListController() {
    override fun createSectionDivider(id: String): MasterListModel {
        // The distinct fixed prefixes keep a divider's and a footer's ids apart even when both get
        // the same id argument.
        return TitleInfoSectionDividerEpoxyModel_().id("TOP_LEVEL_SECTION_DIVIDER_$id")
    }

    override fun createFooterView(id: String): MasterListModel {
        return TitleFooterEpoxyModel_().id("TOP_LEVEL_FOOTER_VIEW_$id")
    }
}
