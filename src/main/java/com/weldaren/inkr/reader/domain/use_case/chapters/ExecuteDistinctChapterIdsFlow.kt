/*
 * Re-emits each id list from the source flow with duplicates removed; every collect call collects
 * the source anew, so nothing is shared between collectors.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteDistinctChapterIdsFlow(
    private val source: Flow<List<String>>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(ExecuteDistinctChapterIdsCollector(collector))
    }
}
