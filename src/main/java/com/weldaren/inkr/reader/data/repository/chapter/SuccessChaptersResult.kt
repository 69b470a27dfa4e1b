/*
 * Wraps a list of domain chapters in a successful DomainResult.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun successChaptersResult(
    list: List<DomainChapter>
) = DomainResult.success(list)
