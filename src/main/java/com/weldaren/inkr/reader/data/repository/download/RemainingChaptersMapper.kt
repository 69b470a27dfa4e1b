/*
 * Maps a nullable entity list to domain chapters: null counts as empty, and entities whose
 * toChapter gives null are dropped.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

internal fun mapRemainingChapters(entities: List<ChapterEntity>?): List<Chapter> {
    return (entities ?: emptyList()).mapNotNull { entity ->
        entity.toChapter()
    }
}
