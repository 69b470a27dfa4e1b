package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.android.masterlist.MasterListController
import o.FooterViewBuilder
import o.ListItem
import o.SectionDividerBuilder

class TitleInfoMasterListController : MasterListController() {
    override fun createSectionDivider(id: String): ListItem {
        // The prefixes keep divider and footer item ids distinct even when both are built for the
        // same section id.
        return SectionDividerBuilder().build("TOP_LEVEL_SECTION_DIVIDER_$id") as ListItem
    }

    override fun createFooterView(id: String): ListItem {
        return FooterViewBuilder().build("TOP_LEVEL_FOOTER_VIEW_$id") as ListItem
    }
}
