/*
 * Maps each emitted Chapter? to DomainResult.success(true) when it is null and to success(false)
 * otherwise, then forwards it to the wrapped collector.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

class IsLastChapterResultCollector(private val collector: FlowCollector<DomainResult<Boolean>>) :
    FlowCollector<Chapter?> {
    override suspend fun emit(value: Chapter?) {
        collector.emit(DomainResult.success(value == null))
    }
}
