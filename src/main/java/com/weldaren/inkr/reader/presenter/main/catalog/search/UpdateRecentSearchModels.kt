/*
 * Rebuilds the catalog search list: it builds all section models on the IO dispatcher, then hands
 * them to the fragment's recycler view. Because it is a suspend extension, it must be called from
 * a coroutine, and it reads the fragment's viewBinding.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CatalogQueriesFragment.updateRecentSearchModels(
    recentQueries: DomainResult<List<String>>,
    recentTitles: DomainResult<List<IKTitle>>,
    recentFilter: List<CatalogQueriesFragmentViewModel.RecentFilterItem>?,
    status: DomainResult<List<FilterObject>>,
    styles: DomainResult<List<FilterObject>>,
    contentTypes: DomainResult<List<FilterObject>>,
    genres: DomainResult<List<Genre>?>,
) {
    // setModels runs after withContext returns, so it executes back on the caller's dispatcher
    // rather than on the IO pool.
    viewBinding.recyclerView.setModels(
        withContext(Dispatchers.IO) {
            buildSearchModels(
                recentSearch = recentQueries,
                recentTitles = recentTitles,
                sf = this@updateRecentSearchModels,
                recentFilter = recentFilter,
                status = status,
                styles = styles,
                contentTypes = contentTypes,
                genres = genres,
            )
        }
    )
}
