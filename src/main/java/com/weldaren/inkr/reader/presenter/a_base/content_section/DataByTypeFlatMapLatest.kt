/*
 * Bridges a DataResult<Boolean> into section content: each invoke builds a new cold flow that runs
 * DataByTypeEmitter against the shared model and forwards its values to the caller's collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public class DataByTypeFlatMapLatest(
    private val model: ContentSectionViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
        result: DataResult<Boolean>,
    ) {
        val flow = flow {
            DataByTypeEmitter(
                model = model,
                result = result,
            ).invoke(
                collector = this,
            )
        }
        // Suspends until the inner flow completes, so its values reach the collector in order
        // before invoke returns.
        collector.emitAll(flow)
    }
}
