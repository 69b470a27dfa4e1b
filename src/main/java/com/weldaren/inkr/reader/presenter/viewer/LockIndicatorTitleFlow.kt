/*
 * Adapts a flow of title results into a flow of nullable titles. Each collection collects the
 * source once through LockIndicatorTitleCollector and emits one value per source item.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorTitleFlow(
    private val source: Flow<DomainResult<ViewerTitle>>,
) : Flow<ViewerTitle?> {
    override suspend fun collect(collector: FlowCollector<ViewerTitle?>) {
        source.collect(LockIndicatorTitleCollector(collector))
    }
}
