/*
 * Emits an empty map of title ids to chapter lists to the receiving collector in one call.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Map<String, List<ChapterWithInf>>>.emitEmptyChapterMap() {
    emit(emptyMap())
}
