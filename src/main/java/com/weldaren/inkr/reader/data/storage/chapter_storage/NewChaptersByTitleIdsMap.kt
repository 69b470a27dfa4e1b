/*
 * Returns one entry per requested title id, in the given order, with an empty list for any id the
 * source map lacks.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

internal fun newChaptersByTitleIdsMap(
    map: Map<String, List<ChapterWithInf>>,
    titleIds: List<String>,
): Map<String, List<ChapterWithInf>> = titleIds.associateWithTo(LinkedHashMap()) { map[it].orEmpty() }
