/*
 * Returns the given chapter map as a successful DomainResult, without changing or copying it.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun wrapChaptersWithReadingProgress(
    chapters: Map<String, List<DomainChapter>>
): DomainResult<Map<String, List<DomainChapter>>> {

    return DomainResult.success(
        chapters
    )
}
