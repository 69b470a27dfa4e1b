/*
 * Holds a suspend lambda that unwraps a DomainResult to its data map, giving null when the result
 * itself is null.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

private fun scheduleChaptersResultMapper(): suspend (DomainResult<Map<String, List<DomainChapter>>>?) -> Map<String, List<DomainChapter>>? =
    { result -> result?.data }
