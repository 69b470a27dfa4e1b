/*
 * Mapping collector: the model turns each upstream DomainResult<Boolean> into a section content
 * result, using the access flag fixed at construction, and the result goes downstream.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

public class DataByTypeMap10Collector<T : DomainResult<Boolean>>(
    private val collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    private val model: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean,
) : FlowCollector<T> {

    /**
     * Emits exactly one downstream value per upstream value, with no filtering or buffering.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            value = model.mapSectionTitlesToDataWrapper(
                result = value,
                isTitleAccessEnable = isTitleAccessEnable,
            )
        )
    }
}
