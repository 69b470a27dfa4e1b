/*
 * Bridges a DomainResult<Boolean> into section content: each invoke wraps SectionProviderEmitter
 * in a new cold flow and forwards all its values, including the leading loading marker, to the
 * caller's collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public class SectionProviderFlatMapLatest(
    private val model: ContentSectionViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
        result: DomainResult<Boolean>,
    ) {
        val flow = flow {
            SectionProviderEmitter(
                model = model,
                result = result,
            ).invoke(
                collector = this,
            )
        }
        // Returns only after the emitter finishes, including when it stops early on the
        // missing-type error.
        collector.emitAll(flow)
    }
}
