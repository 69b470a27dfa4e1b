/*
 * Turns a stream of chapter locked-status maps into success results, each pairing a map with the
 * chapter list given at construction.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockedChaptersMapFlow(
    private val upstream: Flow<Map<String, ChapterLockedStatus>>,
    private val ikChapters: List<IKChapter>
) : Flow<ICDResult.Success<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>>> {
    /**
     * Each collection subscribes to upstream again, and any exception from upstream reaches the
     * caller of collect unchanged.
     */
    override suspend fun collect(collector: FlowCollector<ICDResult.Success<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>>>) {
        upstream.collect(
            LockedChaptersMapCollector(collector, ikChapters)
        )
    }
}
