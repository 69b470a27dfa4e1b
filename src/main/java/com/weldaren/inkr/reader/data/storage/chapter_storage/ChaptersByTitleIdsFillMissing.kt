/*
 * Maps each requested title id, in request order, to its grouped chapters.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

internal class ChaptersByTitleIdsFillMissing(
    private val titleIds: List<String>
) {
    operator fun invoke(
        grouped: Map<String, List<ChapterWithInf>>
    ): Map<String, List<ChapterWithInf>> {
        val out = LinkedHashMap<String, List<ChapterWithInf>>()
        // Missing titles get an empty list, so ids [A, B] with {A: [x], C: [y]} give {A: [x], B:
        // []}, and the extra key C is dropped.
        titleIds.forEach { id ->
            out[id] = grouped[id].orEmpty()
        }
        return out
    }
}
