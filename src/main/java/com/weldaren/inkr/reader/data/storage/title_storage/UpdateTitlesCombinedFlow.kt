/*
 * Merges several flows of titles with update chapters into a single flow of their concatenated
 * latest lists. Emission starts only once every flow has emitted, then repeats on each new value.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithUpdateChapters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class UpdateTitlesCombinedFlow(
    private val flowArray: Array<Flow<List<TitleWithUpdateChapters>>>
) : Flow<ArrayList<TitleWithUpdateChapters>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<TitleWithUpdateChapters>>) {
        // Joins the latest lists of all flows into one list, skipping missing or empty ones
        combine(flowArray.asList()) { lists ->
            val tmpList = ArrayList<TitleWithUpdateChapters>()
            lists.forEach {
                if (!it.isNullOrEmpty()) {
                    tmpList.addAll(it)
                }
            }
            // Order follows flowArray, so flows emitting [x,y] and [z] yield [x,y,z] in a newly
            // allocated list.
            tmpList
        }.collect(collector)
    }
}
