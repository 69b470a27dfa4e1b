/*
 * Forwards the data field of each DomainResult for a viewer title. It emits whatever that field
 * holds, which may be null.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorTitleCollector(
    private val collector: FlowCollector<ViewerTitle?>,
) : FlowCollector<DomainResult<ViewerTitle>> {
    override suspend fun emit(value: DomainResult<ViewerTitle>) {
        collector.emit(value.data)
    }
}
