/*
 * Emits a single empty list of chapters with info to the given collector, then returns.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.FlowCollector

internal class ChaptersGetChaptersByIdsEmptyEmitter {
    suspend operator fun invoke(collector: FlowCollector<List<ChapterWithInf>>) {
        collector.emit(emptyList())
    }
}
