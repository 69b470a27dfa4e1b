/*
 * Each call returns a fresh array of nulls with one slot per source flow. For example, three flows
 * give [null, null, null].
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.Flow

class NotNewChaptersArrayFactory(
    private val flows: Array<Flow<List<ChapterWithInf>>>
) {
    operator fun invoke(): Array<List<ChapterWithInf>?> = arrayOfNulls(flows.size)
}
