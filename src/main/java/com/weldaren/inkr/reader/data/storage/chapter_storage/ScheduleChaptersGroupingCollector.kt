/*
 * Regroups each flat chapter list into a map keyed by title id before passing it downstream.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.FlowCollector

class ScheduleChaptersGroupingCollector(
    private val collector: FlowCollector<Map<String, List<ChapterWithInf>>>,
) : FlowCollector<ArrayList<ChapterWithInf>> {

    override suspend fun emit(value: ArrayList<ChapterWithInf>) {
        // Keys keep first-seen order, and an empty list emits an empty map.
        collector.emit(value.groupBy { it.chapter.titleId })
    }
}
