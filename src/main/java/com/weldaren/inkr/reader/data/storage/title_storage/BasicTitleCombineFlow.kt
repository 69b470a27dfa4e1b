/*
 * Merges several flows of title lists into one flow that emits a single concatenated ArrayList
 * built from the latest list of each source.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class BasicTitleCombineFlow(
    private val flowArray: Array<Flow<List<TitleWithKeyGenres>>>
) : Flow<ArrayList<TitleWithKeyGenres>> {
    /**
     * combine emits only after every source has emitted once, then again on any new emission; for
     * example, latest lists [a, b] and [c] yield [a, b, c].
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<TitleWithKeyGenres>>) =
        combine(*flowArray) {
            val list = ArrayList<TitleWithKeyGenres>()
            it.forEach {
                if (it?.isEmpty() == false) {
                    list.addAll(it)
                }
            }
            list
        }.collect(collector)
}
