/*
 * Wraps a flow of recently read entity lists and re-emits each list as basic library titles. Every
 * collect subscribes to the upstream again through a new mapping collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedLikeFlow(
    private val upstream: Flow<List<RecentlyReadTitleEntity>>
) : Flow<List<BasicLibraryTitle>> {

    override suspend fun collect(collector: FlowCollector<List<BasicLibraryTitle>>) {
        upstream.collect(
            RecommendedLikeMapCollector(collector)
        )
    }


}
