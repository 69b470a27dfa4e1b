package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 *  get progress parent titles flow with request title fields
 */
private suspend fun FlowCollector<DomainResult<List<DomainTitle>>?>.progressParentTitlesFlow(
    parentTitleRequestFields: ChapterRequestField.ParentTitle?,
    titleIds: List<String>
) {
    if (parentTitleRequestFields != null) {
        // Relays every emission of getTitles until it completes.
        emitAll(
            ChaptersRepositoryImpl.titlesRepositoryImpl.getTitles(
                ids = titleIds,
                dataToRequest = parentTitleRequestFields.dataRequestingValue.fields
            )
        )
    } else {
        // Emits a single null so collectors still get one value, meaning no parent titles were
        // requested.
        emit(null)
    }
}
