/*
 * Reports a failed title search as a value: the throwable is wrapped in an error result and
 * emitted.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<BasicTitle>>>.searchTitlesError(e: Throwable) {
    emit(DomainResult.error(e))
}
