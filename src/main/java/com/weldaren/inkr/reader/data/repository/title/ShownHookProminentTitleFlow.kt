/*
 * Wraps a flow of nullable stored strings so that collecting it yields decoded pair lists, with
 * ShownHookProminentTitleCollector doing the decoding.
 */
package com.weldaren.inkr.reader.data.repository.title

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShownHookProminentTitleFlow(
    private val flow: Flow<String?>, private val impl: TitlesRepositoryImpl
) : Flow<List<Pair<String, Long>>> {
    /**
     * Each collect call starts a fresh collection of the wrapped flow.
     */
    override suspend fun collect(collector: FlowCollector<List<Pair<String, Long>>>) {
        flow.collect(ShownHookProminentTitleCollector(collector, impl))
    }
}
