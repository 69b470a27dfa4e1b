/*
 * Turns a source flow into a flow of section title lists by collecting the source through a
 * TitleIdsCollector that wraps the downstream collector.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing.TitleIdsCollector

class MappedTitlesFlow<T>(
    private val source: Flow<T>
) : Flow<List<SectionTitle>> {
    override suspend fun collect(collector: FlowCollector<List<SectionTitle>>) {
        // Each collect call starts a new collection of the source.
        source.collect(TitleIdsCollector(collector))
    }
}
