/*
 * Turns a flow of chapter lock-status maps into a flow of success results that pair a fixed
 * chapter list with each map. Nothing runs until collect is called.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChapterLockedStatusFlow(
    private val source: Flow<Map<String, ChapterLockedStatus>>,
    private val ikChapters: List<IKChapter>,
) : Flow<ICDResult.Success<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>>> {
    override suspend fun collect(
        collector: FlowCollector<ICDResult.Success<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>>>,
    ) {
        // Each collect subscribes to the source anew, wrapping the downstream collector so every
        // source map is forwarded with the chapter list.
        source.collect(
            ChapterLockedStatusCollector(
                collector = collector,
                ikChapters = ikChapters,
            ),
        )
    }
}
