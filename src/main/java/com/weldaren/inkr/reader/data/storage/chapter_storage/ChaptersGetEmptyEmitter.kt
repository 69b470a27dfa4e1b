/*
 * Sends exactly one empty chapter-entity list to the collector, so it receives a value rather than
 * nothing.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ChaptersGetEmptyEmitter {
    suspend operator fun invoke(collector: FlowCollector<List<ChapterEntity>>) {
        collector.emit(emptyList())
    }
}
