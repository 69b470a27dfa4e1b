/*
 * Groups chapter entities into per-titleId lists, keeping their order; a null list stays null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity

internal suspend fun List<ChapterEntity>?.groupChaptersByTitleId(): Map<String, List<ChapterEntity>>? {
    return this?.groupBy { it.titleId }
}
