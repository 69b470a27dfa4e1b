/*
 * Presents an untyped source flow as a flow of genre lists: each collection collects the source
 * once and maps every value through a new GenresCollector.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.model.IKGenre

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GenresFlow(private val source: Flow<*>) : Flow<List<IKGenre>> {
    override suspend fun collect(collector: FlowCollector<List<IKGenre>>) {
        source.collect(GenresCollector(collector))
    }
}
