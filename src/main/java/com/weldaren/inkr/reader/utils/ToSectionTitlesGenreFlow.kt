package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionTitlesGenreMapCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Chuyển stream ICDResult thành list[Genre] vào flow collector
 */
class ToSectionTitlesGenreFlow(
    private val upstream: Flow<ICDResult<List<IKGenre>, ICDError>>,
) : Flow<List<IKGenre>> {

    /**
     * Each collect call starts a fresh collection of upstream and passes every upstream result
     * through SectionTitlesGenreMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<List<IKGenre>>) {
        upstream.collect(SectionTitlesGenreMapCollector(collector))
    }
}
