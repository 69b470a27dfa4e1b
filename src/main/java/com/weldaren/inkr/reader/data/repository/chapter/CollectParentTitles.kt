/*
 * Emits to the collector either every result the titles repository returns for titleIds, requested
 * with the fields listed in the parent-title field, or a single null when no parent-title field is
 * given.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<DomainResult<List<DomainTitle>>?>.collectParentTitles(
    parentField: ChapterRequestField.ParentTitle?,
    titleIds: List<String>
) {
    if (parentField != null) {
        emitAll(
            ChaptersRepositoryImpl.titlesRepositoryImpl
                .getTitles(titleIds, parentField.dataRequestingValue.fields)
        )
    } else {
        emit(null)
    }
}
