/*
 * Emits exactly one empty list of chapters into the given collector and returns once that emit
 * completes.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emptyNotNewChaptersFlow(collector: FlowCollector<List<ChapterEntity>>) {
    val array = emptyList<ChapterEntity>()
    collector.emit(array)
}
