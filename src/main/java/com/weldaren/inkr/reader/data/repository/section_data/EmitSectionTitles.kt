/*
 * Emits a loading result, then relays storage rows for the given ids, skipping repeated lists,
 * converting each row to SectionTitle and passing the list to sortTitlesByIds with the requested
 * ids.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

internal suspend fun FlowCollector<DomainResult<List<SectionTitle>>>.emitSectionTitles(
    forceGet: Boolean,
    repository: SectionTitleRepositoryImpl,
    titleId: List<String>
) {
    this.emit(DomainResult.loading())
    // forceGet picks sectionTitles over sectionTitlesWithoutChapters.
    val flow = if (forceGet) repository.titlesStorage.sectionTitles(titleId)
    else repository.titlesStorage.sectionTitlesWithoutChapters(titleId)
    this.emitAll(
        flow
            .distinctUntilChanged()
            .map { it.mapNotNull { item -> item.map(SectionTitle::class.java) } }
            .mapLatest { sortTitlesByIds(it, titleId) }
    )
}
