/*
 * Wraps a flow of title lists so every emission reaches the downstream collector reordered by the
 * id list, through ViewerSimilarTitlesMapCollector.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewerSimilarTitlesMapFlow(
    private val flow: Flow<List<SectionTitle>>,
    private val listTitlesId: List<String>
) : Flow<ArrayList<SectionTitle>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<SectionTitle>>) {
        // Each collect call collects the source flow again with a fresh collector.
        flow.collect(ViewerSimilarTitlesMapCollector(collector, listTitlesId))
    }
}
