/*
 * Groups chapter entities by titleId, keeping input order; a null list gives null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity

internal suspend fun groupChaptersByTitle(
    result: List<ChapterEntity>?
) = result?.groupBy { it.titleId }
