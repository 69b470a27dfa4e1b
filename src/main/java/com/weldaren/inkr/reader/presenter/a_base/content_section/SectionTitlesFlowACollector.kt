/*
 * Forwards each upstream value, in order, to the downstream collector as exactly one mapped
 * DataResult.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class SectionTitlesFlowACollector<T>(
    private val collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    private val viewModel: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the DomainResult class is checked at runtime, because type arguments are erased; a
        // value of any other class throws ClassCastException.
        val domainResult = value as DomainResult<List<StoreTitle>?>
        // The access flag is the one fixed at construction, and this call suspends until the
        // downstream has handled the value.
        collector.emit(
            viewModel.mapSectionTitlesToDataWrapper(
                result = domainResult,
                isTitleAccessEnable = isTitleAccessEnable
            )
        )
    }
}
