/*
 * Wraps an already grouped map of chapters and progress in a success DomainResult, with no checks
 * on its contents.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

fun wrapProgressResult(
    result: Map<String, List<Pair<DomainChapter, Float>>>
): DomainResult<Map<String, List<Pair<DomainChapter, Float>>>> {
    return DomainResult.success(data = result)
}
