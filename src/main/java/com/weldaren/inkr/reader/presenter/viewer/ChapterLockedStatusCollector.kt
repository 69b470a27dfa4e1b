/*
 * Adapts a downstream collector of chapter-and-status pairs into a collector of lock-status maps.
 * Each map it receives is paired with the same fixed chapter list and forwarded as a success
 * result.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

import kotlinx.coroutines.flow.FlowCollector

internal class ChapterLockedStatusCollector(
    private val collector: FlowCollector<ICDResult.Success<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>>>,
    private val ikChapters: List<IKChapter>,
) : FlowCollector<Map<String, ChapterLockedStatus>> {
    override suspend fun emit(value: Map<String, ChapterLockedStatus>) {
        collector.emit(
            ICDResult.Success(
                ikChapters to value,
            ),
        )
    }
}
