/*
 * Adapts chapter-id map results into a single flat id list per result. On each collection it wraps
 * the downstream collector in StoreUpdateTitleTabViewModelUpdatedTitleIdsCollector.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreUpdateTitleTabViewModelUpdatedTitleIdsFlow constructor(private
                val upstream: Flow<DomainResult<Map<String, List<String>>?>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // A result with null data still emits, as an empty list.
        upstream.collect(StoreUpdateTitleTabViewModelUpdatedTitleIdsCollector(collector))
    }
}
