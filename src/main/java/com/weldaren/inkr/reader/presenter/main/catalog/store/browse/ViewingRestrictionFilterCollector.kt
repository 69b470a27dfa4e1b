/*
 * Filters each emitted title list through the view model's viewing-restriction use case before
 * forwarding it, so each upstream value produces exactly one downstream value.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

import kotlinx.coroutines.flow.FlowCollector

class ViewingRestrictionFilterCollector(
    private val collector: FlowCollector<DomainResult<List<SectionTitle>>>,
    private val model: StoreBrowseSectionViewV2ViewModel,
) : FlowCollector<DomainResult<List<SectionTitle>>> {

    // Keeps status and error of the upstream result, but only the titles allowed by viewing restrictions
    override suspend fun emit(value: DomainResult<List<SectionTitle>>) {
        // A missing list is filtered as an empty list. The list sent downstream is the data of the
        // use case's firstSuccessOrError result, so a failing filter does not change the forwarded
        // status or error.
        collector.emit(
            DomainResult(
                value.status,
                model.storeFilterViewingRestrictionTitleUseCase.execute(
                    value.data ?: listOf()
                ).firstSuccessOrError().data,
                value.error
            )
        )
    }
}
