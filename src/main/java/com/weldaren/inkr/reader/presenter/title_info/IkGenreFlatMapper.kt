/*
 * Maps a result that holds genre ids into a lookup that prefers local genre objects, and forwards
 * every emission to the collector; an error result passes through as a single emission.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class IkGenreFlatMapper(private val model: StoreTitleInfoViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, it: ICDResult<*, *>) {
        // Ids are deduplicated first, and the same unique list goes to genreCountMatcher, so [x,
        // x, y] is looked up and matched as [x, y].
        val flow = when (it) {
            is ICDResult.Success -> (it.data as List<String>)
                .distinct()
                .let { uniqueIds ->
                    model.icdClient.getPreferredLocalIKObjects<IKGenre>(
                        uniqueIds,
                        emptyList(),
                        genreCountMatcher(uniqueIds),
                    )
                }
            is ICDResult.Error -> flowOf(it)
        }
        collector.emitAll(flow)
    }
}
