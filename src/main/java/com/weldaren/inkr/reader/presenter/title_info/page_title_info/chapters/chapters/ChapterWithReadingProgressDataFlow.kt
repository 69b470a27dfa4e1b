/*
 * Exposes an untyped upstream flow as a flow of nullable progress maps, turning each DomainResult
 * into its data map.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

internal class ChapterWithReadingProgressDataFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>
) : kotlinx.coroutines.flow.Flow<Map<String, Float>?> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<Map<String, Float>?>
    ) {
        // Each collect subscribes to the upstream flow again.
        upstream.collect(ChapterWithReadingProgressCollector(collector))
    }
}
