/*
 * Produces the emission sequence for one section. It emits a loading marker first. It then emits
 * an error if the model's item has no type; otherwise it emits every value of the model's data
 * flow for that type, genres and keywords.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class SectionProviderEmitter(
    private val model: ContentSectionViewModel,
    private val result: DomainResult<Boolean>,
) {

    suspend operator fun invoke(
        collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    ) {
        collector.emit(
            DataResult.loading(null)
        )
        // Missing filtering criteria, or a missing genres or keywords list, becomes an empty list
        // instead of ending the section.
        val genres = model.item.filteringCriteria?.genres ?: emptyList()
        val keywords = model.item.filteringCriteria?.keywords ?: emptyList()
        val type = model.item.type ?: kotlin.run {
            collector.emit(
                DataResult.error(
                    Exception("Section type can't be null")
                )
            )
            // Ends the flow right after the error, so no data request is made.
            return
        }
        // Only an explicit true enables title access; false and null both count as disabled.
        val isTitleAccessEnable = result.data == true
        // Falls back to a single empty success when no data source exists for the type
        val flow = model.getDataByType(
            type,
            genres,
            keywords,
            isTitleAccessEnable,
        ) ?: flow {
            SuccessEmitter().invoke(this)
        }
        collector.emitAll(flow)
    }
}
