/*
 * Wraps a map of keys to domain chapter lists in a success result, passing this same map on
 * without changes.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 *  create new chapters success result
 */
internal fun Map<String, List<DomainChapter>>.toNewChaptersResult(): DomainResult<Map<String, List<DomainChapter>>> {
    return DomainResult.success(this)
}
