/*
 * Expands a result that holds title ids into the database-then-network title fetch and forwards
 * every emission to the collector; an error result is emitted again unchanged as a one-item flow.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class IkTitleFlatMapper(private val model: StoreTitleInfoViewModel) {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        it: ICDResult<*, *>,
    ) {
        // Ids are passed as given, without deduplication; null data or data that isn't a list
        // makes the cast throw.
        val flow = when (it) {
            is ICDResult.Success -> model.icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
                it.data as List<String>,
                emptyList(),
            )
            is ICDResult.Error -> flowOf(it)
        }
        collector.emitAll(flow)
    }
}
