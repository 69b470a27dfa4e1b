/*
 * Exposes a flow of locked-status maps as a flow of success results that pair the chapters with
 * their statuses. Each collect call starts a fresh collection of the upstream.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChaptersLockedStatusFlow(
    private val upstream: Flow<Map<String, ChapterLockedStatus>>,
    private val ikChapters: List<IKChapter>
) : Flow<ICDResult.Success<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>>> {
    override suspend fun collect(collector: FlowCollector<ICDResult.Success<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>>>) {
        // Nothing runs until this is collected, and upstream maps are then wrapped and passed on
        // one at a time.
        upstream.collect(ChaptersLockedStatusCollector(collector, ikChapters))
    }
}
