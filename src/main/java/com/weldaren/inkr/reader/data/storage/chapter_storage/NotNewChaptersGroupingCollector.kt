/*
 * Wraps a downstream collector and regroups each flat ChapterWithInf list by its chapter's titleId
 * before passing it on, one map per incoming list.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.FlowCollector

class NotNewChaptersGroupingCollector(
    private val collector: FlowCollector<Map<String, List<ChapterWithInf>>>
) : FlowCollector<ArrayList<ChapterWithInf>> {

    override suspend fun emit(value: ArrayList<ChapterWithInf>) {
        // Titles keep first-seen order and chapters keep input order. For example, [t1a, t2a, t1b]
        // gives {t1:[t1a,t1b], t2:[t2a]}.
        val result = LinkedHashMap<String, List<ChapterWithInf>>()
        value.forEach {
            val key = it.chapter.titleId
            // Every stored value is an ArrayList created below, so a null result means the title
            // is new.
            var chaptersArr: ArrayList<ChapterWithInf>? = result[key] as? ArrayList<ChapterWithInf>
            if (chaptersArr == null) {
                chaptersArr = ArrayList<ChapterWithInf>()
                result[key] = chaptersArr
            }
            chaptersArr.add(it)
        }
        collector.emit(result)
    }
}
