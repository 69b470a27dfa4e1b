/*
 * Defines two cold flow wrappers: one turns nullable model lists into synced models through the
 * repository, and the other forwards any upstream values to a result collector.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FindByChapterIdsFlow(
    private val source: Flow<List<Mappable>?>,
    private val repository: LibraryTitlesRepositoryImpl<*, *, *, *, *, *>,
) : Flow<List<LibrarySyncedModel>> {
    /**
     * The repository is passed along so that its titleClass is read when each list is emitted.
     */
    override suspend fun collect(collector: FlowCollector<List<LibrarySyncedModel>>) {
        source.collect(FindByChapterIdsCollector(collector, repository))
    }
}

/**
 * Upstream values of any type T reach FindByChapterIdsResultCollector as they are, with no mapping
 * done here.
 */
internal class FindByChapterIdsResultFlow<T>(
    private val upstream: Flow<T>
) : Flow<DomainResult<List<*>>> {

    override suspend fun collect(collector: FlowCollector<DomainResult<List<*>>>) {
        upstream
            .collect(FindByChapterIdsResultCollector(collector))
    }
}
