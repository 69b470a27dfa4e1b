/*
 * Groups chapter entities by title id, keeping their order within each group; null input returns
 * null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity

internal suspend fun List<ChapterEntity>?.groupChapterEntitiesByTitleId(): Map<String, List<ChapterEntity>>? {
    return this?.groupBy { it.titleId }
}
