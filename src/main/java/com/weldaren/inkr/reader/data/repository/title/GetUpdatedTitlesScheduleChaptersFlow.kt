/*
 * Builds a flow of schedule chapters for the given title ids, or a flow with one null when no
 * schedule chapters were requested.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private fun getUpdatedTitlesScheduleChaptersFlow(
    requestFields: List<TitleRequestField>,
    ids: List<String>,
) = flow {
    // Only the first ScheduleChapters entry counts, and its own fields shape the chapter request.
    val scheduleChaptersRequestField = requestFields.find {
        it is TitleRequestField.ScheduleChapters
    } as? TitleRequestField.ScheduleChapters
    // Emits null instead of completing empty, so collectors still receive one value.
    if (scheduleChaptersRequestField == null) {
        emit(null)
        return@flow
    }
    emitAll(
        TitlesRepositoryImpl.chaptersRepositoryImpl.getScheduleChaptersForTitles(
            titleIds = ids,
            requestFields = scheduleChaptersRequestField.dataRequestingValue.fields,
            isAsc = true
        )
    )
}
