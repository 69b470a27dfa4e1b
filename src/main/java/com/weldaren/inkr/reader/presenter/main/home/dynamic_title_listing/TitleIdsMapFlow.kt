/*
 * Turns a flow of title id lists into a flow of domain title lists by collecting the upstream
 * through a TitleIdsMapCollector that wraps the downstream collector.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.weldaren.inkr.reader.data.repository.library.TitleIdsMapCollector

internal class TitleIdsMapFlow(private val upstream: Flow<List<String>>) : Flow<List<DomainTitle>> {
    override suspend fun collect(collector: FlowCollector<List<DomainTitle>>) {
        // Nothing runs until collect is called, and each new collection starts the upstream again.
        upstream.collect(TitleIdsMapCollector(collector))
    }

}
