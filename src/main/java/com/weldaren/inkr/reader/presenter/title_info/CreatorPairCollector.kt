/*
 * Wraps a downstream collector so that each upstream value, taken as a creator-list result, is
 * expanded into creator and role pairs before it is passed on. Errors are wrapped again with the
 * same exception. Every upstream emission yields exactly one downstream emission.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun <T> creatorPairCollector(
    collector: FlowCollector<ICDResult<List<Pair<IKCreator, String?>>, ICDError>>,
    creatorMaps: Map<String, List<String>>,
): FlowCollector<T> {
    return object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = value as ICDResult<List<IKCreator>, ICDError>
            val mapResult = when (result) {
                is ICDResult.Success -> {
                    val pairList = ArrayList<Pair<IKCreator, String?>>()
                    for (creator in result.data) {
                        // creatorMaps is keyed by creator oid, and each entry lists the role ids
                        // for that creator.
                        val roleIds = creatorMaps[creator.oid]
                        // For example, creator c with roles [a, b] gives (c, a) and (c, b), and a
                        // creator missing from the map gives (c, null). An empty role list gives
                        // no pairs, so that creator drops out.
                        val creatorPairList = roleIds
                            ?.map { roleOid ->
                                Pair(creator, roleOid)
                            }
                            ?: listOf(Pair(creator, null))
                        pairList.addAll(creatorPairList)
                    }
                    // toList copies the buffer into a new list before it is emitted.
                    ICDResult.Success(pairList.toList())
                }
                is ICDResult.Error -> ICDResult.Error(result.exception)
            }
            collector.emit(mapResult)
        }
    }
}
