/*
 * Supplies a new array of nulls sized to the number of source flows, usable as the array factory
 * when combining them.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.Flow

class NewChaptersForTitlesArrays(
    private val flowArray: Array<Flow<List<ChapterWithInf>>>
) : () -> Array<List<ChapterWithInf>?> {
    override fun invoke(): Array<List<ChapterWithInf>?> {
        // Every call allocates a new array.
        return arrayOfNulls(flowArray.size)
    }
}
