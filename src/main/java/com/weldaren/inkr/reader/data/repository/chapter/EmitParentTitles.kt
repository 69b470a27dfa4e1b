/*
 * Feeds parent titles for a chapter request into a collector and then always emits one more null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun FlowCollector<DomainResult<List<DomainTitle>?>?>.emitParentTitles(
    parentTitleRequestFields: ChapterRequestField.ParentTitle?,
    parentTitleIds: List<String>
) {
    // Without parent-title fields, no titles are fetched and a null is emitted instead, so the
    // collector receives two nulls.
    if (parentTitleRequestFields != null) {
        val flow = ChaptersRepositoryImpl.titlesRepositoryImpl
            .getTitles(parentTitleIds, parentTitleRequestFields.dataRequestingValue.fields)
        // emitAll forwards every value of the titles flow and returns only after it completes, so
        // the trailing null comes last.
        emitAll(flow)
    } else {
        emit(null)
    }

    // always finish with a trailing null emission
    emit(null)
}
