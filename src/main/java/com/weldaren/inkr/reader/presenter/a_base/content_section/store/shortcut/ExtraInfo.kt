/*
 * Holds the optional recent catalog picks and viewing restriction that ShortcutSectionView reads
 * to configure its shortcut panel.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction

data class ExtraInfo(
    val recentlyVisitCatalog: StoreCatalogSearchType?,
    val recentlyVisitCatalogOfFixedShortcut: StoreCatalogSearchType?,
    val viewingRestriction: ViewingRestriction?,
)
