/*
 * Adapts a flow of synced-title results into a flow of title-id lists. Each collection subscribes
 * upstream again and passes every item through
 * StoreUpdateTitleTabViewModelSyncedTitleIdsCollector.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreUpdateTitleTabViewModelSyncedTitleIdsFlow constructor(private
                val upstream: Flow<DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>?>>) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        // Nothing is buffered, so each upstream result gives one downstream emission.
        upstream.collect(StoreUpdateTitleTabViewModelSyncedTitleIdsCollector(collector))
    }
}
