/*
 * Groups chapters by their title id, keeping titles in first-seen order and chapters in input
 * order.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

internal class ChaptersByTitleIdsGroupByTitle {
    operator fun invoke(list: ArrayList<ChapterWithInf>): Map<String, List<ChapterWithInf>> {
        val grouped = LinkedHashMap<String, MutableList<ChapterWithInf>>()
        list.forEach { item ->
            val titleId = item.chapter.titleId
            // For example, [a(T1), b(T2), c(T1)] gives {T1: [a, c], T2: [b]}.
            grouped.getOrPut(titleId) { mutableListOf() }.add(item)
        }
        return grouped
    }
}
