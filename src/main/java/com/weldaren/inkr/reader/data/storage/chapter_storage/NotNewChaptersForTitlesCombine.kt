/*
 * Provides a flow that merges the latest chapter list from every source flow into one new list.
 * combine waits until each source has emitted once, then emits again on every later update from
 * any source.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class NotNewChaptersForTitlesCombine(private val flowArray: Array<out Flow<List<ChapterEntity>>>) : Flow<ArrayList<ChapterEntity>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<ChapterEntity>>) {
        combine(*flowArray) {
            // Flatten the latest lists of all flows into one list
            val chapters = ArrayList<ChapterEntity>()
            it.forEach { list ->
                if (!list.isNullOrEmpty()) {
                    chapters.addAll(list)
                }
            }
            chapters
        }.collect(collector)
    }
}
