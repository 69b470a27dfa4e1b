package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

/** Extract map data from chapters result or null. */
fun chapterDataOf(
    result: DomainResult<Map<String, List<DomainChapter>>?>?
): Map<String, List<DomainChapter>>? = result?.data
