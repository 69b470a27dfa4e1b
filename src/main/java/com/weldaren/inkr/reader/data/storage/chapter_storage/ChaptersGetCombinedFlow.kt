/*
 * Joins the current chapter-entity lists of all given flows into one emitted ArrayList each time
 * any of them updates, keeping array order and dropping null or empty lists.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

class ChaptersGetCombinedFlow(private val flowArray: Array<Flow<List<ChapterEntity>>>) :
    Flow<ArrayList<ChapterEntity>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<ChapterEntity>>) {
        val flowArray = flowArray
        // If the sources hold [x] and [y] and the second later emits [z], the next value is [x,
        // z]. Each collect starts a new collection of every source.
        collector.emitAll(combineTransform(
            flows = flowArray.asList(),
            transform = {
                ChaptersGetCombineTransform().invoke(
                    collector = this,
                    it = it
                )
            }
        ))
    }
}
