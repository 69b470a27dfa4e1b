/*
 * Reshapes chapter lists keyed by title id so that the result has exactly the requested title ids
 * as keys.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

internal fun groupChaptersByTitleIds(map: Map<String, List<ChapterWithInf>>, titleIds: List<String>): Map<String, List<ChapterWithInf>> {
    // For example, ids [a, b] with map {a:[x], c:[y]} give {a:[x], b:[]}; c is dropped, and
    // duplicate ids keep one key.
    return titleIds.associateWith { titleId ->
        map[titleId] ?: emptyList()
    }
}
