/*
 * Turns a flow of flat chapter lists into a flow of maps keyed by title id.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleChaptersGroupingFlow(
    private val upstream: Flow<ArrayList<ChapterWithInf>>,
) : Flow<Map<String, List<ChapterWithInf>>> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<ChapterWithInf>>>) {
        // Every collect subscribes upstream anew and groups each list through the wrapping
        // collector.
        upstream.collect(ScheduleChaptersGroupingCollector(collector))
    }
}
