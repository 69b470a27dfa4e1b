/*
 * Turns a chapter list into a success result, and both an empty list and null yield success(null).
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun List<Chapter>?.toChaptersResult(): DomainResult<List<Chapter>> {
    val result = if (this.isNullOrEmpty()) null else this
    return DomainResult.success(result)
}
