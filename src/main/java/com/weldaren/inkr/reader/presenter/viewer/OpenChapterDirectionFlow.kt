/*
 * Adapts a stream of title results into a stream of reading directions. It emits exactly one value
 * per upstream result, and a result with no data yields null instead of being skipped.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenChapterDirectionFlow(private val flow: Flow<DomainResult<ViewerTitle>>) :
    Flow<ReadingDirection?> {
    override suspend fun collect(collector: FlowCollector<ReadingDirection?>) =
        flow.collect {
            collector.emit(it.data?.readingDirection)
        }
}
