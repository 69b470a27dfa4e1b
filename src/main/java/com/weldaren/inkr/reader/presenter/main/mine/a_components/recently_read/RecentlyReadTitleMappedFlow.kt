/*
 * Wraps a title lookup flow so that collecting it yields pairs of synced records and lookup
 * results. Each value is routed through RecentlyReadTitleMapCollector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentlyReadTitleMappedFlow(
    private val source: Flow<ICDResult<List<IKTitle>, ICDError>>,
    private val domainResult: DomainResult<List<LibrarySyncedRecentlyReadTitle>>
) : Flow<Pair<List<LibrarySyncedRecentlyReadTitle>, ICDResult<List<IKTitle>, ICDError>>> {

    /**
     * Nothing is cached between calls. Each collect starts a new collection of the source, and
     * pairs are produced one at a time as the source emits.
     */
    override suspend fun collect(collector: FlowCollector<Pair<List<LibrarySyncedRecentlyReadTitle>, ICDResult<List<IKTitle>, ICDError>>>) {
        source.collect(
            RecentlyReadTitleMapCollector(
                collector,
                domainResult
            )
        )
    }

}
