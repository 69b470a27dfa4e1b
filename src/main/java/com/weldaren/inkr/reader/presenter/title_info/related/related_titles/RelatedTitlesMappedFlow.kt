/*
 * Wraps an upstream title-result flow so that each emission reaches the collector with every title
 * paired to a string looked up by its oid.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelatedTitlesMappedFlow(
    private val flow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    private val relatedTitleMaps: Map<String, String?>
): Flow<ICDResult<List<Pair<IKTitle, String?>>, ICDError>> {
    override suspend fun collect(
        collector: FlowCollector<ICDResult<List<Pair<IKTitle, String?>>, ICDError>>
    ) {
        // Each collect starts a fresh collection of the upstream flow with a new mapping
        // collector, and each upstream value yields exactly one downstream value.
        flow.collect(
            RelatedTitlesMappingCollector(collector, relatedTitleMaps)
        )
    }
}
