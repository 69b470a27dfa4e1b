package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emit chapters for titles if request fields include Chapters; otherwise emit null. */
suspend fun FlowCollector<DomainResult<Map<String, List<DomainChapter>>>?>.emitChapters(
    requestFields: List<TitleRequestField>,
    ids: List<String>
) {
    // Only the first Chapters entry counts; its field list decides which chapter fields the
    // chapters repository loads.
    val chapterField = requestFields.firstOrNull { it is TitleRequestField.Chapters } as? TitleRequestField.Chapters
    if (chapterField != null) {
        // Delegate to chapters repository
        TitlesRepositoryImpl.chaptersRepositoryImpl
            .getChaptersForTitles(ids, chapterField.dataRequestingValue.fields)
            .let { emitAll(it) }
    } else {
        // Null rather than no emission, so collectors get one value meaning chapters were not
        // requested.
        emit(null)
    }
}
