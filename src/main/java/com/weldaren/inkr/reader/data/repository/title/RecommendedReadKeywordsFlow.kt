/*
 * Maps a flow of recently read entity lists to lists of basic library titles, with one output per
 * input. Each collect restarts the upstream with a fresh mapping collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedReadKeywordsFlow(
    private val upstream: Flow<List<RecentlyReadTitleEntity>>
) : Flow<List<BasicLibraryTitle>> {


    override suspend fun collect(collector: FlowCollector<List<BasicLibraryTitle>>) {
        upstream.collect(RecommendedReadKeywordsMapCollector(collector))
    }

}
