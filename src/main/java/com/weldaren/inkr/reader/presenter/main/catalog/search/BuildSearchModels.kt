/*
 * Builds the search screen's Epoxy model list in order: recent searches (only when recent queries
 * are non-empty), then recent filters (only when their builder returns a list), then quick
 * filters.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult

suspend fun buildSearchModels(
    recentSearch: DomainResult<List<String>>,
    recentTitles: DomainResult<List<IKTitle>>,
    sf: CatalogQueriesFragment,
    recentFilter: List<CatalogQueriesFragmentViewModel.RecentFilterItem>?,
    status: DomainResult<List<FilterObject>>,
    styles: DomainResult<List<FilterObject>>,
    contentTypes: DomainResult<List<FilterObject>>,
    genres: DomainResult<List<Genre>?>,
): ArrayList<EpoxyModel<*>> = arrayListOf<EpoxyModel<*>>().apply {
    if (recentSearch.data?.isNotEmpty() == true) {
        // The set drops duplicate queries and keeps them in first-seen order.
        val interests = recentSearch.data?.toMutableSet() ?: mutableSetOf()
        val titles = recentTitles.data
        val correctInterests = mutableSetOf<String>()
        interests.forEach { text ->
            if ("ik-title" in text) {
                titles?.let { t -> correctInterests.add(t.firstOrNull { it.oid == text }?.name ?: return@forEach) }
                return@forEach
            }
            correctInterests.add(text)
        }
        addAll(sf.buildRecentSearchSection(correctInterests.toList()))
    }
    // Recent Filter
    sf.buildRecentFilterSection(recentFilter)?.let { addAll(it) }
    // Quick Filter
    addAll(
        sf.buildQuickFilterSection(
            context = sf.context,
            status = status,
            styles = styles,
            methods = contentTypes,
            genres = genres,
        )
    )
}
