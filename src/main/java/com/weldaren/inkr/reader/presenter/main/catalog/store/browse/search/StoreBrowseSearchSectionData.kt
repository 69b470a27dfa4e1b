/*
 * A single stateless marker that serves as the only section item emitted by the search view
 * model's provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.android.masterlist.view_model.SectionData

object StoreBrowseSearchSectionData : SectionData
