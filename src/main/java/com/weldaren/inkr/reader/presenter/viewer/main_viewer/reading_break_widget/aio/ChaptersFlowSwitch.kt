/*
 * Switches a chapter-list result into a stream of lists paired with locked-status maps and emits
 * that stream into the caller's collector.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

// Errors are passed through unchanged; chapter lists are paired with their locked statuses.
private suspend inline fun AllInOneWidgetEmbedViewModel.chaptersFlow(
    collector: FlowCollector<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>,
    value: ICDResult<List<IKChapter>, ICDError>
) {
    // emitAll collects the chosen flow to its end, so the caller stays suspended while status
    // updates keep coming.
    collector.emitAll(
        when (value) {
            is ICDResult.Error -> flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> {
                // The error is wrapped in a one-item flow so that both branches give the same flow
                // type.
                emit(value)
            }
            is ICDResult.Success -> calculateChapterLockedStatusUseCase.execute(info.titleId, value.data).mapLatest { status ->
                value.data.let { list ->
                    pairWithLockedStatus(list, status)
                }
            }
        }
    )
}
