/*
 * Turns a title request's field list into a stream of chapter results. When a chapters field is
 * present, the chapter results for the given title ids are forwarded from the chapters repository,
 * limited to that field's own sub-fields.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits null when no chapters field was requested
internal suspend inline fun FlowCollector<DomainResult<Map<String, List<DomainChapter>>>?>.emitChapters(
    requestFields: List<TitleRequestField>,
    ids: List<String>,
) {
    // Only the first Chapters entry is used, and any later duplicates are ignored.
    val chaptersRequestField = requestFields.filterIsInstance<TitleRequestField.Chapters>().getOrNull(0)
    if (chaptersRequestField != null) {
        emitAll(
            TitlesRepositoryImpl.chaptersRepositoryImpl.getChaptersForTitles(
                ids,
                chaptersRequestField.dataRequestingValue.fields,
            ),
        )
    } else {
        emit(null)
    }
}
