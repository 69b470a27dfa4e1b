/*
 * Supplies an array of nulls with one slot for each flow in the given array, to be filled with
 * (id, result) pairs.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class SimilarTitlesCombineArrayFactory(private val flowArray: Array<Flow<*>>) :
    () -> Array<Pair<String, DomainResult<List<DomainTitle>>>?> {
    override fun invoke(): Array<Pair<String, DomainResult<List<DomainTitle>>>?> =
        arrayOfNulls(flowArray.size)
}
