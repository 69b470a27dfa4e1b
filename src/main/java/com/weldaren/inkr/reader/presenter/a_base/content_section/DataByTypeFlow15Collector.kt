/*
 * Rebuilds each incoming section content result with its section titles run through the view
 * model's restriction filter use case. The original status and error are kept, and the rebuilt
 * result is emitted downstream.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

import kotlinx.coroutines.flow.FlowCollector

class DataByTypeFlow15Collector<T>(
    private val collector: FlowCollector<DataResult<SectionContentDataWrapper>?>,
    private val viewModel: ContentSectionViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the DataResult class is checked by this cast; its type argument is not verified at
        // runtime.
        val items = value as DataResult<SectionContentDataWrapper>
        val sectionTitles = items.data?.sectionTitles ?: emptyList()
        val status = items.status
        // Drops titles hidden by the viewing restriction setting
        val sectionData = items.data?.copy(
            sectionTitles = viewModel.filterViewingRestrictionTitleUseCase
                .execute(sectionTitles)
                .firstSuccessOrError().data
        )
        collector.emit(DataResult(status, sectionData, items.error))
    }
}
