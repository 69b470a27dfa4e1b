/*
 * Wraps a map of string keys to domain chapter lists as a success result, unchanged.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun scheduleChaptersResult(
    chaptersMap: Map<String, List<DomainChapter>>
) = DomainResult.success(chaptersMap)
