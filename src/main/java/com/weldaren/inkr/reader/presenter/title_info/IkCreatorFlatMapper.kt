/*
 * Turns one title-creator lookup result into a flow and forwards all of its emissions to the given
 * collector. A success with a null list or an empty list goes to its own emitter. Otherwise the
 * creator ids are deduplicated for a database-then-network fetch, and each id's roles are grouped
 * so creatorPairFlow can join them with the fetched creators. An error is rewrapped as a new
 * ICDResult.Error that carries only the same exception.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

private class IkCreatorFlatMapper(private val model: StoreTitleInfoViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, it: ICDResult<*, *>) {
        val flow = when (it) {
            is ICDResult.Success -> {
                val titleCreators =
                    it.data as List<IKTitleCreator>?
                if (titleCreators == null) {
                    flow(nullCreatorEmitter())
                } else if (titleCreators.isEmpty()) {
                    flow(emptyCreatorEmitter())
                } else {
                    // Ids keep their first-seen order, so entries (a, writer), (a, artist), (b,
                    // null) give the fetch list [a, b].
                    val distinctIds = titleCreators.map { it.oid }.distinct()
                    // Collects every role of each creator id
                    val map = HashMap<String, MutableList<String>>()
                    // Roles keep input order and duplicates, and a null role becomes an empty
                    // string, so that example maps a to [writer, artist] and b to [""].
                    titleCreators.map { it.oid to it.role.orEmpty() }.forEach { (id, role) ->
                        if (map.containsKey(id)) {
                            map[id]!!.add(role)
                        } else {
                            map[id] = mutableListOf(role)
                        }
                    }
                    val dbFlow: Flow<ICDResult<List<IKCreator>, ICDError>> =
                        model.icdClient.getIKObjectsFromDBThenNetwork(
                            distinctIds,
                            emptyList(),
                        )
                    creatorPairFlow(
                        dbFlow,
                        map,
                    )
                }
            }
            is ICDResult.Error -> ICDResult.Error(
                exception = it.exception
            ).let {
                flowOf(it)
            }
        }
        // emitAll suspends until the chosen flow completes, so the collector gets every emission
        // before invoke returns.
        collector.emitAll(flow)
    }
}
