package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

/**
 * Null stays null; entities that toChapter() maps to null are dropped.
 */
internal fun List<ChapterEntity>?.mapToDomainEntities(): List<Chapter>? {
    return this?.mapNotNull { it.toChapter() }
}
