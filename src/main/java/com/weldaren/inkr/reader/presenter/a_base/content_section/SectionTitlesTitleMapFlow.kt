/*
 * Presents a flow of title query results as a flow of title lists, mapping each value through
 * SectionTitlesTitleMapCollector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SectionTitlesTitleMapFlow(private val upstream: Flow<DomainResult<List<IKTitle>?>>): Flow<List<IKTitle>> {
    override suspend fun collect(collector: FlowCollector<List<IKTitle>>) {
        // Each collect call collects the upstream flow again with a new adapter.
        upstream.collect(SectionTitlesTitleMapCollector(collector))
    }
}
