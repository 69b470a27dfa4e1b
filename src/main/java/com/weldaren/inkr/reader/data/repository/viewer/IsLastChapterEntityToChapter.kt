/*
 * Converts a possibly null ChapterEntity to a Chapter with toChapter, so a null entity gives null.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

private class IsLastChapterEntityToChapter {
    suspend operator fun invoke(chapter: ChapterEntity?): Chapter? {
        return chapter?.toChapter()
    }
}
