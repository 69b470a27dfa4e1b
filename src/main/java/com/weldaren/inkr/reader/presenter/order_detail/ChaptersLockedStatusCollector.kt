/*
 * Adapts a flow of chapter locked-status maps into success results. Each map the upstream emits is
 * paired with the same fixed chapter list and forwarded to the wrapped collector.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

import kotlinx.coroutines.flow.FlowCollector

class ChaptersLockedStatusCollector<T>(
    private val collector: FlowCollector<ICDResult.Success<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>>>,
    private val ikChapters: List<IKChapter>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(ICDResult.Success(ikChapters to (value as Map<String, ChapterLockedStatus>)))
    }
}
