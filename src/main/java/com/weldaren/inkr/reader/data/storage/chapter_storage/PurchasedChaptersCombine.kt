/*
 * Provides a flow of purchased chapters gathered from several source flows. Whenever any source
 * updates after all have emitted once, the newest list from each source is concatenated in array
 * order and passed on.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.PurchasedChapterWithTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class PurchasedChaptersCombine(private val flowArray: Array<out Flow<List<PurchasedChapterWithTitle>>>) : Flow<ArrayList<PurchasedChapterWithTitle>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<PurchasedChapterWithTitle>>) {
        // The transform builds a fresh ArrayList on each call, so a list already sent downstream
        // is never changed by a later update.
        combine(*flowArray) {
            // Flatten the latest lists of all flows into one list
            val chapters = ArrayList<PurchasedChapterWithTitle>()
            it.forEach { list ->
                if (!list.isNullOrEmpty()) {
                    chapters.addAll(list)
                }
            }
            chapters
        }.collect(collector)
    }
}
