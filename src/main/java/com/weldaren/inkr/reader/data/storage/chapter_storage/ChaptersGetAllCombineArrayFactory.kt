/*
 * Builds a fresh all-null array with one slot per source flow of chapter entities.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import kotlinx.coroutines.flow.Flow

class ChaptersGetAllCombineArrayFactory(private val flowArray: Array<Flow<List<ChapterEntity>>>){
    /**
     * Three flows give [null, null, null], and each call returns a new array.
     */
    operator fun invoke(): Array<List<ChapterEntity>?> = arrayOfNulls<List<ChapterEntity>>(flowArray.size)
}
