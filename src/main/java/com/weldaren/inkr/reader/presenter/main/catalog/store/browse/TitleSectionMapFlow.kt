/*
 * Wraps an upstream flow of title-list results so that each result passes through a
 * ViewingRestrictionFilterCollector before it reaches the downstream collector. Status and error
 * pass through unchanged, and only the title list is filtered by the view model's use case.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleSectionMapFlow(
    private val upstream: Flow<DomainResult<List<SectionTitle>>>,
    private val model: StoreBrowseSectionViewV2ViewModel,
) : Flow<DomainResult<List<SectionTitle>>> {

    override suspend fun collect(collector: FlowCollector<DomainResult<List<SectionTitle>>>) {
        upstream.collect(
            ViewingRestrictionFilterCollector(
                collector = collector,
                model = model
            )
        )
    }
}
