/*
 * Returns scheduled chapters for the given title ids, wrapped in DomainResult, but only when the
 * request contains a ScheduleChapters field; otherwise it emits a single null and completes.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun scheduleChaptersFlow(
    requestFields: List<TitleRequestField>,
    ids: List<String>
): Flow<DomainResult<Map<String, List<DomainChapter>>>?> = flow {
    val field = requestFields.firstNotNullOfOrNull { it as? TitleRequestField.ScheduleChapters }
    if (field == null) {
        emit(null)
    } else {
        // The sub-fields requested inside the ScheduleChapters field are forwarded as they are,
        // and every value the chapters repository emits is passed through.
        TitlesRepositoryImpl.chaptersRepositoryImpl.getScheduleChaptersForTitles(
            ids,
            field.dataRequestingValue.fields,
            true
        ).also { emitAll(it) }
    }
}
