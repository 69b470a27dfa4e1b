/*
 * Builds a fresh all-null array sized to the number of given flows of chapters with info, with one
 * slot for each flow.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.Flow

class ChaptersGetChaptersByIdsCombineArrayFactory(private val flowArray: Array<Flow<List<ChapterWithInf>>>){
    operator fun invoke(): Array<List<ChapterWithInf>?> = arrayOfNulls<List<ChapterWithInf>>(flowArray.size)
}
