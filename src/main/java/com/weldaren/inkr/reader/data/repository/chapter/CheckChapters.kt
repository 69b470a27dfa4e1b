/*
 * Wraps a chapter list in a successful DomainResult, and a null or empty list becomes a null
 * value.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun List<Chapter>?.checkChapters(): DomainResult<List<Chapter>> {
    return DomainResult.success(if (isNullOrEmpty()) null else this)
}
