/*
 * Sits between a recently-read source and a library-title collector, converting every emitted list
 * before passing it downstream.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle

import kotlinx.coroutines.flow.FlowCollector

internal class RecommendedSubscribeMappedCollector(private val collector: FlowCollector<List<BasicLibraryTitle>>) :
    FlowCollector<List<RecentlyReadTitleEntity>> {

    override suspend fun emit(value: List<RecentlyReadTitleEntity>) {
        // Entities whose map call returns null are dropped, so the output can be shorter than the
        // input, or empty, but is still emitted.
        collector.emit(value.mapNotNull { it.map(BasicLibraryTitle::class.java) })
    }
}
