/*
 * Combines flows of essential title info into one flow whose every emission is the concatenation,
 * in array order, of the most recent list from each source.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithEssentialInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class EssentialTitlesCombineFlow(
    private val flowArray: Array<Flow<List<TitleWithEssentialInfo>>>
) : Flow<ArrayList<TitleWithEssentialInfo>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<TitleWithEssentialInfo>>) =
        combine(*flowArray) {
            // A new ArrayList is built on each emission, so a list already sent downstream is
            // never changed by later recombinations.
            val list = ArrayList<TitleWithEssentialInfo>()
            it.forEach {
                if (it?.isEmpty() == false) {
                    list.addAll(it)
                }
            }
            list
        }.collect(collector)
}
