/*
 * Turns a search keyword into the stream of results from the view model's search use case, and
 * emits every result into the given collector; the view model's title ids bound the search.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SearchTitlesFlatMapLambda(
    private val model: StoreBrowseSectionViewV2ViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<List<SectionTitle>>>,
        keyword: String
    ) {
        // A null titleIds is searched as an empty list, and emitAll suspends until the use case's
        // flow completes.
        collector.emitAll(
            model.searchStoreExploreDetailUseCase.execute(model.titleIds.orEmpty(), keyword)
        )
    }
}
