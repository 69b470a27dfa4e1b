/*
 * Exposes the chapter lock-state source as a flow of indicator triples. Each collection collects
 * the source once and routes every result through LockIndicatorStateCollector. Both success and
 * error items become exactly one emitted triple, so downstream always gets a value per source
 * item.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorStateFlow(
    private val source: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>,
) : Flow<Triple<Any, Boolean, Pair<List<String>, List<String>>?>> {
    override suspend fun collect(collector: FlowCollector<Triple<Any, Boolean, Pair<List<String>, List<String>>?>>) {
        source.collect(LockIndicatorStateCollector(collector))
    }
}
