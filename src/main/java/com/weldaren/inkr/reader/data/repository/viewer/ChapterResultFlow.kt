/*
 * Turns a Flow of Chapter? into a Flow of DomainResult by collecting the source through
 * ChapterResultCollector, which wraps each value as success.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChapterResultFlow(private val flow: Flow<Chapter?>) : Flow<DomainResult<Chapter?>> {
    /**
     * Each collect call starts a new collection of the source flow.
     */
    override suspend fun collect(collector: FlowCollector<DomainResult<Chapter?>>) {
        flow.collect(ChapterResultCollector(collector))
    }

}
