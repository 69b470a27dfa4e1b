/*
 * Builds an all-null array typed as lists of Any, with one slot for each flow in the given array.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import kotlinx.coroutines.flow.Flow

class ChaptersGetChaptersByTitleIdsCombineArrayFactory(private val flowArray: Array<Flow<List<Any>>>){
    operator fun invoke(): Array<List<Any>?> = arrayOfNulls<List<Any>>(flowArray.size)
}
