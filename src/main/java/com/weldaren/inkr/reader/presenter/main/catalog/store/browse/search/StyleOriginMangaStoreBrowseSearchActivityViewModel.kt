/*
 * Builds the view model for the styleOrigin manga search activity. The injected, qualified
 * AddSearchQueryUseCase goes to SearchViewModel, and both visibility flags are overridden with
 * fixed values.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weldaren.inkr.reader.app.StyleOriginMangaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * Search Activity, styleOrigin manga
 */
class StyleOriginMangaStoreBrowseSearchActivityViewModel @Inject constructor(
    @StyleOriginMangaAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase) {
    /**
     * !true is false, so the recent-search view stays hidden. Nothing here keeps the
     * MutableLiveData to post a new value.
     */
    override val showRecentSearch: LiveData<Boolean> = MutableLiveData(!true)
    /**
     * !false is true, so the result view is visible throughout.
     */
    override val showSearchResult: LiveData<Boolean> = MutableLiveData(!false)
}
