/*
 * Wraps a flow of nullable chapter-entity lists so that collectors get domain chapter lists, with
 * each emission converted as it is collected.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewChaptersFlow(
    private val flow: Flow<List<ChapterEntity>?>
) : Flow<List<Chapter>?> {
    override suspend fun collect(collector: FlowCollector<List<Chapter>?>) {
        // Each collect call makes its own converting collector.
        flow.collect(NewChaptersFlowCollector(collector))
    }
}
