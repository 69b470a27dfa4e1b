/*
 * Emits one success result with no payload; SectionProviderEmitter uses it as the flow body when
 * the model has no data source for a section type.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessEmitter {

    suspend operator fun invoke(
        collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    ) {
        collector.emit(
            DataResult.success(null)
        )
    }
}
