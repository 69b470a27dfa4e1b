/*
 * Regroups every chapter list emitted by upstream into a title-id map, keeping first-seen title
 * order. Each collect re-collects upstream through a new grouping collector.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChaptersReadingProgressGroupFlow(
    private val upstream: Flow<ArrayList<ChapterWithInf>>
) : Flow<Map<String, List<ChapterWithInf>?>> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<ChapterWithInf>?>>) {
        upstream.collect(ChaptersReadingProgressGroupCollector(collector))
    }
}
