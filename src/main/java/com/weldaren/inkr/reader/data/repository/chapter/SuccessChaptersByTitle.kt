/*
 * Wraps domain chapters grouped by title id in a successful DomainResult.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun successChaptersByTitle(
    map: Map<String, List<DomainChapter>>,
) = DomainResult.success(map)
