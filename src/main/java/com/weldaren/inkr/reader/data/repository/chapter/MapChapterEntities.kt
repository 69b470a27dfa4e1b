/*
 * Converts stored chapter entities to domain chapters, dropping any entity whose toChapter gives
 * null; a null list stays null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

private fun List<ChapterEntity>?.mapChapterEntities(): List<Chapter>? {
    return this?.mapNotNull { it.toChapter() }
}

/**
 * Uses the same mapping as the private helper above.
 */
internal fun List<ChapterEntity>?.mapToDomainEntities(): List<Chapter>? {
    return this?.mapNotNull { it.toChapter() }
}
