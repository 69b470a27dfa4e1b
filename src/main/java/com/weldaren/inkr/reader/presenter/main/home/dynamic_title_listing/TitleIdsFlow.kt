/*
 * Wraps a flow of client results so each one reaches the collector as a list of section titles,
 * empty when there is no success data.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleIdsFlow(
    private val source: Flow<ICDResult<*, *>>
) : Flow<List<SectionTitle>> {
    override suspend fun collect(collector: FlowCollector<List<SectionTitle>>) {
        source.collect(TitleIdsCollector(collector))
    }
}
