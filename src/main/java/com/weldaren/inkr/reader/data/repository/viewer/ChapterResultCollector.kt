/*
 * Wraps each Chapter? it receives in DomainResult.success and forwards it to the wrapped
 * collector, so a null chapter arrives as a success holding null.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

class ChapterResultCollector(private val collector: FlowCollector<DomainResult<Chapter?>>) :
    FlowCollector<Chapter?> {
    override suspend fun emit(value: Chapter?) {
        collector.emit(DomainResult.success(value))
    }
}
