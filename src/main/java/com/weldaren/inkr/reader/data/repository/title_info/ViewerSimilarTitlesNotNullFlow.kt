/*
 * Turns a flow of title lists into a flow of successful DomainResult values, collecting the source
 * once per collect call through ViewerSimilarTitlesNotNullCollector.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewerSimilarTitlesNotNullFlow(
    private val flow: Flow<List<SectionTitle>>
) : Flow<DomainResult<List<SectionTitle>>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<List<SectionTitle>>>) {
        flow.collect(ViewerSimilarTitlesNotNullCollector(collector))
    }
}
