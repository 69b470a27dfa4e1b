/*
 * Presents a flow of nullable ChapterEntity lists as a flow of nullable Chapter lists. Each
 * collect call collects the source anew, sending its values through a ChapterListCollector built
 * around the downstream collector.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
private class ChaptersFlowMap(private val source: Flow<List<ChapterEntity>?>) : Flow<List<Chapter>?> {
    override suspend fun collect(collector: FlowCollector<List<Chapter>?>) {
        source.collect(ChapterListCollector(collector))
    }
}
