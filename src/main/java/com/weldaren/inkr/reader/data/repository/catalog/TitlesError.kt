/*
 * Emits one DomainResult error carrying the given cause to a collector of title-list results.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CatalogRepositoryImpl.emitTitlesError(
    collector: FlowCollector<DomainResult<List<BasicTitle>>>,
    cause: Throwable,
) {
    collector.emit(DomainResult.error(cause))
}
