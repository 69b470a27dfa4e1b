/*
 * Supplies a new all-null array sized to the number of flows; the flows themselves are only read
 * for their count.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

import kotlinx.coroutines.flow.Flow

class ChaptersReadingProgressArrayFactory(
    private val flowArray: Array<Flow<List<ChapterWithInf>?>>
) : () -> Array<List<ChapterWithInf>?> {
    override fun invoke(): Array<List<ChapterWithInf>?> {
        return arrayOfNulls(flowArray.size)
    }
}
