/*
 * Closed set of three search sections, each a stateless singleton matched exhaustively by when.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class CatalogSearchSectionData : SectionData {
    object YourLibrary : CatalogSearchSectionData()
    object InkrComics : CatalogSearchSectionData()
    object SearchingSuggest : CatalogSearchSectionData()
}
