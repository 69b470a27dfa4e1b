/*
 * Provides a base view model that hands each search string to its grid search-result section.
 * Subclasses supply that section, and while it is null a search call does nothing.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.search_result

import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewModelDelegate
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel

abstract class MasterListSearchResultViewModel<Data>: MasterListViewModel<Data>(), SearchableViewModelDelegate where Data: SectionData {

    protected abstract var searchResultSectionViewModel: GridSearchResultSectionViewModel<*, *>?

    override fun search(searchString: String) {
        searchResultSectionViewModel?.search(searchString)
    }
}
