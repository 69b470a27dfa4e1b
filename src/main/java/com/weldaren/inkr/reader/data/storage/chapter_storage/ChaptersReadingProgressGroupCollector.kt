/*
 * Adapts a collector of title-keyed maps to receive flat chapter lists, grouping each list by
 * title id before forwarding it downstream.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

import kotlinx.coroutines.flow.FlowCollector

class ChaptersReadingProgressGroupCollector<T>(
    private val downstream: FlowCollector<Map<String, List<ChapterWithInf>?>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an ArrayList fails this cast with ClassCastException; element types
        // are not checked here.
        @Suppress("UNCHECKED_CAST")
        val list = value as ArrayList<ChapterWithInf>
        val grouped = LinkedHashMap<String, MutableList<ChapterWithInf>>()
        list.forEach { item ->
            val titleId = item.chapter.titleId
            grouped.getOrPut(titleId) { mutableListOf() }.add(item)
        }
        downstream.emit(grouped)
    }
}
