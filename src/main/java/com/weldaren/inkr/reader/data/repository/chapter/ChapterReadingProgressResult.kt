/*
 * Wraps a chapter-with-progress list unchanged as a successful DomainResult, so even an empty list
 * counts as success.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithProgress
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun List<ChapterWithProgress>.chapterReadingProgressResult(): DomainResult<List<ChapterWithProgress>> {
    return DomainResult.success(this)
}
