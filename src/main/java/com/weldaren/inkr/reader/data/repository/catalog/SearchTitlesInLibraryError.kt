/*
 * Wraps a failure from the library title search in a DomainResult error and emits it once to the
 * given collector.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CatalogRepositoryImpl.emitSearchTitlesInLibraryError(
    collector: FlowCollector<DomainResult<List<BasicTitle>>>,
    cause: Throwable,
) {
    collector.emit(DomainResult.error(cause))
}
