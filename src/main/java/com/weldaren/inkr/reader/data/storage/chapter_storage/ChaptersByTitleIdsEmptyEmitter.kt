/*
 * Emits exactly one empty title-to-chapters map to the given collector on each call.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

import kotlinx.coroutines.flow.FlowCollector

internal class ChaptersByTitleIdsEmptyEmitter {
    suspend operator fun invoke(collector: FlowCollector<Map<String, List<ChapterWithInf>>>) {
        collector.emit(emptyMap())
    }
}
