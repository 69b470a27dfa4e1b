/*
 * Supplies an array of nulls with one slot per source flow, sized from the flow array's length.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import kotlinx.coroutines.flow.Flow

internal class ScheduleChaptersArrayFactory<T>(private val flowArray: Array<out Flow<T>>): () -> Array<List<T>?> {

    override fun invoke(): Array<List<T>?> {
        return arrayOfNulls(flowArray.size)
    }
}
