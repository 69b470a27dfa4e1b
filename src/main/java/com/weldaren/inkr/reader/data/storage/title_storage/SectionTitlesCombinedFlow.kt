/*
 * Concatenates the latest lists from several title flows into one emitted list. Nothing is emitted
 * until every flow has emitted once, and after that any emission rebuilds the list.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithoutChapterSectionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class SectionTitlesCombinedFlow(
    private val flowArray: Array<Flow<List<TitleWithoutChapterSectionData>>>
) : Flow<ArrayList<TitleWithoutChapterSectionData>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<TitleWithoutChapterSectionData>>) {
        // Joins the latest lists of all flows into one list, skipping missing or empty ones
        combine(flowArray.asList()) { lists ->
            val tmpList = ArrayList<TitleWithoutChapterSectionData>()
            lists.forEach {
                if (!it.isNullOrEmpty()) {
                    tmpList.addAll(it)
                }
            }
            // Items keep array order, and a fresh list is built on each emission: [a], [], [b,c]
            // gives [a,b,c].
            tmpList
        }.collect(collector)
    }
}
