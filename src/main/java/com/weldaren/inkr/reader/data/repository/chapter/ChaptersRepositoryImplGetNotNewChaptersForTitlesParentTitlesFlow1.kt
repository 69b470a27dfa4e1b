/*
 * Supplies parent titles for the not-new chapters lookup: it forwards every value of the titles
 * repository flow for the given ids and fields, or emits one null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<DomainResult<List<DomainTitle>>?>.getNotNewChaptersForTitlesParentTitlesFlow(
    parentTitleRequestFields: ChapterRequestField.ParentTitle?,
    titleIds: List<String>
) {
    // Emitting null rather than nothing still gives consumers one value, meaning no titles were
    // requested.
    if (parentTitleRequestFields != null) {
        emitAll(
            ChaptersRepositoryImpl.titlesRepositoryImpl.getTitles(
                titleIds,
                parentTitleRequestFields.dataRequestingValue.fields
            )
        )
    } else emit(null)
}
