/*
 * Concatenates one combined snapshot of ChapterWithInf lists into a fresh ArrayList and emits it.
 * This is the same merge NewChaptersCombineTransform does for ChapterEntity.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.FlowCollector

class NotNewChaptersCombineTransform {

    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<ChapterWithInf>>,
        args: Array<List<ChapterWithInf>?>
    ) {
        val result = ArrayList<ChapterWithInf>()
        args.forEach {
            // Null or empty slots add nothing, so an all-empty snapshot still emits an empty list
            // instead of skipping.
            if (!it.isNullOrEmpty()) {
                result.addAll(it)
            }
        }
        collector.emit(result)
    }
}
