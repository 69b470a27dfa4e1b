/*
 * Adapts a downstream collector so it receives title results converted to title-and-string pairs,
 * and forwards errors with the same exception.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.FlowCollector

class RelatedTitlesMappingCollector<T>(
    private val collector: FlowCollector<ICDResult<List<Pair<IKTitle, String?>>, ICDError>>,
    private val relatedTitleMaps: Map<String, String?>
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so T must match what the upstream flow emits.
        val value = value as ICDResult<List<IKTitle>, ICDError>
        val result = when (value) {
            is ICDResult.Error -> ICDResult.Error(value.exception)
            is ICDResult.Success -> {
                val data = value.data
                val mappedData = data.map {
                    // A title whose oid is missing from relatedTitleMaps, or mapped to null, gets
                    // null: with {a to x}, titles a and b give (a, x) and (b, null).
                    Pair(it, relatedTitleMaps[it.oid])
                }
                ICDResult.Success(mappedData)
            }
        }

        collector.emit(result)
    }

}
