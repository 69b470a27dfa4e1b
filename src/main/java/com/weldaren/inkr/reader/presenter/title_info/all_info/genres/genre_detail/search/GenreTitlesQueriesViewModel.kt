/*
 * Reuses SearchQueriesViewModel unchanged and differs only in which instances are injected. The
 * qualifier annotations pick the genre-specific repository and add-query use case, so stored
 * queries are read and written through those bindings.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search

import com.weldaren.inkr.reader.app.AddGenreStringsQueryUseCase
import com.weldaren.inkr.reader.app.GenreTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

class GenreTitlesQueriesViewModel @Inject constructor(
    @GenreTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddGenreStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
