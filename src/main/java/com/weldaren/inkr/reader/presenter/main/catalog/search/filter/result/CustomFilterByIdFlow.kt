package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/*
Emit all results of the custom filter with the given ID
 */
private suspend fun FlowCollector<DomainResult<CustomFilter?>>.emitCustomFilterByID(
    model: FilterResultViewModel,
    id: Int
) {
    // Forwards every repository emission unfiltered, and returns only when that flow completes.
    emitAll(model.filterRepository.getCustomFilterByID(id))
}
