/*
 * Cold flow that collects the upstream JSON strings through ShownHookProminentTitleCollector each
 * time it is collected. Downstream gets one decoded pair list for each upstream emission, in the
 * same order.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShownHookProminentTitleFlow(
    private val upstream: Flow<String?>,
    private val impl: SectionTitleRepositoryImpl
) : Flow<List<Pair<String, Long>>> {

    override suspend fun collect(collector: FlowCollector<List<Pair<String, Long>>>) {
        upstream.collect(
            collector = ShownHookProminentTitleCollector(
                collector = collector,
                impl = impl
            )
        )
    }
}
