/*
 * Turns each emitted creator list into creator-role pairs using a map from oid to roles, and
 * rewraps errors with the same exception. Every upstream value produces exactly one downstream
 * emission.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator

import kotlinx.coroutines.flow.FlowCollector

class CreatorPairsCollector<T>(
    private val collector: FlowCollector<ICDResult<List<Pair<IKCreator, String?>>?, ICDError>>,
    private val creatorMaps: HashMap<String, List<String>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as ICDResult<List<IKCreator>, ICDError>
        val result2: ICDResult<List<Pair<IKCreator, String?>>?, ICDError> =
            when (result) {
                is ICDResult.Success -> {
                    val data = result.data
                    // Creators without a role mapping are paired with null
                    ICDResult.Success(data.flatMap { creator ->
                        val list: List<Pair<IKCreator, String?>> = creatorMaps[creator.oid]
                            ?.map { role ->
                                creator to role
                            } ?: listOf(creator to null)
                        list
                    }.toList())
                }

                is ICDResult.Error -> {
                    ICDResult.Error(result.exception)
                }
            }
        collector.emit(result2)
    }

}
