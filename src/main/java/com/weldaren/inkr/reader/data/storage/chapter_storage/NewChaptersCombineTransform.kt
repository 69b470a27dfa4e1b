/*
 * Flattens one combined snapshot of chapter lists into a new ArrayList, keeping source order, and
 * emits it once per call.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import kotlinx.coroutines.flow.FlowCollector

class NewChaptersCombineTransform {

    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<ChapterEntity>>,
        args: Array<List<ChapterEntity>?>
    ) {
        val result = ArrayList<ChapterEntity>()
        args.forEach {
            // Null slots and empty lists are skipped. For example, [[a,b], null, [c]] becomes
            // [a,b,c].
            if (!it.isNullOrEmpty()) {
                result.addAll(it)
            }
        }
        collector.emit(result)
    }
}
