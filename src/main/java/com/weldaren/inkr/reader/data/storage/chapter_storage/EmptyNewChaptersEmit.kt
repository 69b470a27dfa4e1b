/*
 * Emits a single empty map into a collector of chapter lists keyed by title, standing for no new
 * chapters.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Map<String, List<ChapterWithInf>>>.emitEmptyNewChapters() {
    emit(emptyMap())
}
