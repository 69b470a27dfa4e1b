/*
 * Passes each upstream value, in order, to the downstream collector as one DataResult built by the
 * sneak peek mapper.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class SneakPeekFlowCollector<T>(
    private val collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    private val viewModel: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only DomainResult itself is checked at runtime, because generics are erased; a value of
        // any other class throws ClassCastException.
        val domainResult = value as DomainResult<MediaObject?>
        // Each mapped result is sent downstream before the next upstream value is handled.
        collector.emit(
            viewModel.mapSneakPeekToDataWrapper(
                result = domainResult,
                isTitleAccessEnable = isTitleAccessEnable
            )
        )
    }
}
