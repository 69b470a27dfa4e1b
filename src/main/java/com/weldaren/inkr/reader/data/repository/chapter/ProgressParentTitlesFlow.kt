/*
 * Builds the flow of parent titles for a list of chapters. When title fields are requested, it
 * passes on every emission from the titles repository for the chapters' distinct title ids.
 * Otherwise it emits a single null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector

internal fun List<ChapterWithInf>.progressParentTitlesFlow(
    parentTitleRequestFields: ChapterRequestField.ParentTitle?
): Flow<DomainResult<List<DomainTitle>>?> = flow {
    if (parentTitleRequestFields != null) {
        emitAll(
            flow = ChaptersRepositoryImpl.titlesRepositoryImpl.getTitles(
                ids = map { it.chapter.titleId }.distinct(),
                requestFields = parentTitleRequestFields.dataRequestingValue.fields
            )
        )
    } else {
        // Emitting null, rather than nothing, still lets mapLatest run once downstream and produce
        // chapters without parent titles.
        emit(null)
    }
}

/**
 *  get progress parent titles flow with request title fields
 */
private suspend fun FlowCollector<DomainResult<List<DomainTitle>>?>.progressParentTitlesFlow(
    parentTitleRequestFields: ChapterRequestField.ParentTitle?,
    titleIds: List<String>
) {
    if (parentTitleRequestFields != null) {
        emitAll(
            ChaptersRepositoryImpl.titlesRepositoryImpl.getTitles(
                ids = titleIds,
                requestFields = parentTitleRequestFields.dataRequestingValue.fields
            )
        )
    } else {
        emit(null)
    }
}
