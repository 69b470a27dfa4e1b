/*
 * Handles an error by ignoring the throwable and emitting a single empty chapter list through
 * emptyNotNewChaptersFlow.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emptyNotNewChaptersOnError(collector: FlowCollector<List<ChapterEntity>>, e: Throwable) {
    emptyNotNewChaptersFlow(collector)
}
