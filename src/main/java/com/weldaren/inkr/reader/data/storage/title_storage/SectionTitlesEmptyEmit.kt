/*
 * Emits a single empty title list to the receiving collector, suspending until that emit returns.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithoutChapterSectionData
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<TitleWithoutChapterSectionData>>.sectionTitlesEmptyEmit() {
    emit(emptyList())
}
