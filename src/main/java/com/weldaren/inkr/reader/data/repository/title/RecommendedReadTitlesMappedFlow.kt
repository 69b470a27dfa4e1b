/*
 * Wraps a flow of recently-read rows so collectors receive library titles instead, converting each
 * emitted list through RecommendedReadingListMappedCollector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendedReadTitlesMappedFlow(private val source: Flow<List<RecentlyReadTitleEntity>>) :
    Flow<List<BasicLibraryTitle>> {

    /**
     * The source is collected only when this flow is collected, and every source list reaches the
     * downstream collector as one converted list.
     */
    override suspend fun collect(collector: FlowCollector<List<BasicLibraryTitle>>) =
        source.collect(RecommendedReadingListMappedCollector(collector))
}
