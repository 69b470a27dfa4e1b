/*
 * Supplies the parent titles for new chapters: it forwards every value of the titles repository's
 * flow for the given ids, or emits a single null when no parent-title fields were requested.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<DomainResult<List<DomainTitle>>?>.newChaptersParentTitlesFlow(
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
        // Emitting null rather than nothing still gives downstream one value for this call.
        emit(null)
    }
}
