/*
 * On failure, ignores the Throwable and emits one empty chapter list, so downstream sees no
 * chapters instead of an error.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import kotlinx.coroutines.flow.FlowCollector

internal class NewChaptersCatchBlock {
    suspend operator fun invoke(
        collector: FlowCollector<List<ChapterEntity>>,
        e: Throwable
    ) {
        collector.emit(emptyList())
    }
}
