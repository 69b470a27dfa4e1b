/*
 * Turns a Flow of Chapter? into a Flow of DomainResult<Boolean> by collecting the source through
 * IsLastChapterResultCollector, so a null chapter reads as true.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLastChapterResultFlow(private val flow: Flow<Chapter?>) : Flow<DomainResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<Boolean>>) {
        flow.collect(IsLastChapterResultCollector(collector))
    }

}
