/*
 * Exposes recently read entities as lists of basic library titles. Each collect subscribes to the
 * upstream again, and each upstream list maps to exactly one downstream list.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedReadGenresFlow(
    private val upstream: Flow<List<RecentlyReadTitleEntity>>
) : Flow<List<BasicLibraryTitle>> {


    override suspend fun collect(collector: FlowCollector<List<BasicLibraryTitle>>) {
        upstream.collect(RecommendedReadGenresMapCollector(collector))
    }

}
