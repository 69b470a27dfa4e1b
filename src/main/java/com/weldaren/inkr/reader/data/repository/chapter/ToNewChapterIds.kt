/*
 * Reduces grouped chapter rows to their chapter ids and wraps the map as a success result.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 *  map raw data of chapter ids
 */
internal fun ToNewChapterIdsFlow(data: Map<String, List<ChapterWithInf>>): DomainResult<Map<String, List<String>>> {
    // Keys and row order are kept, and an empty group yields an empty id list.
    val value = data.mapValues { it.value.map { inf -> inf.chapter.id } }
    return DomainResult.success(value)
}
