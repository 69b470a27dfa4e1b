/*
 * Turns a flow of section-title domain results into content data: each value from upstream goes
 * through the view model's mapper and is passed on in the same order.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream section-titles result to a data wrapper and forwards it downstream.
class DataByTypeMap4Collector<T>(
    private val collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    private val viewModel: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T has no bound, so upstream must emit DomainResult values; because of type erasure, only
        // the outer DomainResult type is checked at runtime.
        val result = value as DomainResult<List<SectionTitle>?>
        val data = viewModel.mapSectionTitlesToDataWrapper(
            result,
            isTitleAccessEnable,
        )
        // Emitting suspends until downstream has handled the item, so upstream waits on it.
        collector.emit(data)
    }
}
