/*
 * Concatenates the given chapter lists in order into a new ArrayList and emits it once per call.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

import kotlinx.coroutines.flow.FlowCollector

class ChaptersByTitleIdsCombineTransform {
    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<ChapterWithInf>>,
        lists: Array<out List<ChapterWithInf>?>
    ) {
        val all = ArrayList<ChapterWithInf>()
        for (chunk in lists) {
            // Null and empty chunks are skipped, so [[a, b], null, [c]] yields [a, b, c].
            if (!chunk.isNullOrEmpty()) {
                all.addAll(chunk)
            }
        }
        collector.emit(all)
    }
}
