/*
 * Turns chapters and their stored progress into a stream of per-title maps of chapter and progress
 * pairs. The map is rebuilt each time the parent title lookup emits. With no title fields
 * requested, the map is built once and the chapters carry no parent titles.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal suspend inline fun FlowCollector<Map<String, List<Pair<DomainChapter, Float>>>>.emitProgressChapters(
    chaptersWithInfo: List<ChapterWithInf>,
    parentTitleRequestFields: ChapterRequestField.ParentTitle?
) = emitAll(
    flow = chaptersWithInfo
        .progressParentTitlesFlow(parentTitleRequestFields = parentTitleRequestFields)
        .mapLatest { result ->
            chaptersWithInfo.groupChaptersWithProgress(result)
        }
)
