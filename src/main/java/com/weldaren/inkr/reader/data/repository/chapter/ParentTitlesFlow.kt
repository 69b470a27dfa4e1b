/*
 * Builds the flow of parent titles for chapter mapping. It either forwards the titles repository's
 * results or emits a single null when no title fields are requested.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Callers pass the ids; the requested fields come from the parent-title request.
 */
internal fun parentTitlesFlow(
    parentTitleRequestFields: ChapterRequestField.ParentTitle?,
    titleIds: List<String>,
): Flow<DomainResult<List<DomainTitle>>?> =
    flow {
        if (parentTitleRequestFields != null) {
            // Goes through the titles repository held on ChaptersRepositoryImpl and forwards every
            // result it emits, so later title updates reach collectors.
            ChaptersRepositoryImpl.titlesRepositoryImpl.getTitles(
                ids = titleIds,
                requestFields = parentTitleRequestFields.dataRequestingValue.fields
            )
                .let { emitAll(it) }
        } else {
            // Emitting null instead of completing empty lets downstream mapping still run once and
            // produce chapters without parents.
            emit(null)
        }
    }

/**
 * Behaves like the function above but takes the id list as its receiver.
 */
private fun List<String>.parentTitlesFlow(
    parentTitleRequestFields: ChapterRequestField.ParentTitle?
): Flow<DomainResult<List<DomainTitle>>?> = flow {
    if (parentTitleRequestFields != null) {
        emitAll(
            flow = ChaptersRepositoryImpl.titlesRepositoryImpl.getTitles(
                ids = this@parentTitlesFlow,
                requestFields = parentTitleRequestFields.dataRequestingValue.fields
            )
        )
    } else {
        emit(null)
    }
}
