/*
 * Joins an array of ChapterWithInf list flows into a single flow of merged lists, passing each
 * combined snapshot to NotNewChaptersCombineTransform.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

class ChaptersStorageImplGetNotNewChaptersByTitleIdsCombineFlow(
    private val flowArray: Array<Flow<List<ChapterWithInf>>>
) : Flow<ArrayList<ChapterWithInf>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<ChapterWithInf>>) {
        // The transform gets the latest list from every source in array order. With an empty
        // array, combineTransform completes without emitting anything.
        collector.emitAll(combineTransform(
            flowArray.asList(),
            NotNewChaptersCombineTransform()::invoke,
        ))
    }
}
