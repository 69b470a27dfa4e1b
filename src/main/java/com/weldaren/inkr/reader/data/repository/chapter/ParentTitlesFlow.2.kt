package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The receiver list is passed as ids unchanged, duplicates included.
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
        // A single null means titles were not requested, so downstream still receives one value.
        emit(null)
    }
}
