/*
 * Adapts a title lookup stream into a stream of pairs by attaching the synced recently-read
 * records held in one DomainResult to every lookup result it receives.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class RecentlyReadTitleMapCollector(
    private val collector: FlowCollector<Pair<List<LibrarySyncedRecentlyReadTitle>, ICDResult<List<IKTitle>, ICDError>>>,
    private val domainResult: DomainResult<List<LibrarySyncedRecentlyReadTitle>>
) : FlowCollector<ICDResult<List<IKTitle>, ICDError>> {

    override suspend fun emit(value: ICDResult<List<IKTitle>, ICDError>) {
        // A null data list becomes an empty list, so each emitted pair has a non-null list. The
        // same records are attached to every value.
        collector.emit(Pair(domainResult.data.orEmpty(), value))
    }

}
