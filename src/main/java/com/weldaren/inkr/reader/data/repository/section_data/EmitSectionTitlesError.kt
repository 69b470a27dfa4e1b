/*
 * Sends the given throwable as one error result to a collector of section-title results.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<SectionTitle>>>.emitSectionTitlesError(
    t: Throwable
) {
    this.emit(DomainResult.error(t))
}
