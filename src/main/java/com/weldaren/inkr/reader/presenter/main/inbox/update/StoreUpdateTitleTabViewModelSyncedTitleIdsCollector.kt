package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

// Maps each synced title result to the ids of its titles, or null when there is no data.
class StoreUpdateTitleTabViewModelSyncedTitleIdsCollector(
    private val downstream: FlowCollector<List<String>?>
) : FlowCollector<DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>?>> {
    override suspend fun emit(`value`: DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>?>) {
        // A result without data becomes null, not an empty list. Ids keep the upstream order, and
        // duplicates are not removed.
        downstream.emit(value.data?.map { syncedTitle: LibrarySyncedTitleWithUpdatedChapters -> syncedTitle.oid })
    }
}
