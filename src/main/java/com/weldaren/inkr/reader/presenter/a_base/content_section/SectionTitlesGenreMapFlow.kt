/*
 * Presents a flow of genre lookup results as a flow of genre lists, unwrapping each value through
 * SectionTitlesGenreMapCollector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SectionTitlesGenreMapFlow(private val upstream: Flow<ICDResult<List<IKGenre>, ICDError>>): Flow<List<IKGenre>> {
    override suspend fun collect(collector: FlowCollector<List<IKGenre>>) {
        // Nothing runs until collect is called, and each call collects the upstream flow again
        // with a new adapter.
        upstream.collect(SectionTitlesGenreMapCollector(collector))
    }
}
