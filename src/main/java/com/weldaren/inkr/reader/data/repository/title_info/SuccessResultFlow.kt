/*
 * Presents a flow of nullable title lists as a flow of DomainResult. Each upstream value is
 * wrapped as a success through SuccessResultCollector.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessResultFlow(
    private val flow: Flow<ArrayList<BasicTitle>?>
): Flow<DomainResult<ArrayList<BasicTitle>>> {

    override suspend fun collect(collector: FlowCollector<DomainResult<ArrayList<BasicTitle>>>) {
        // Each collect call starts a new collection of the wrapped flow.
        flow.collect(SuccessResultCollector(collector))
    }
}
