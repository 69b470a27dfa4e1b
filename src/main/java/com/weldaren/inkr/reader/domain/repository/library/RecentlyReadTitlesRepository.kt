/*
 * Declares one read, bounded by a limit, of recently read titles that have one completed chapter,
 * returned as a DomainResult Flow.
 */
package com.weldaren.inkr.reader.domain.repository.library

import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface RecentlyReadTitlesRepository {
    fun getTitlesWithOneCompletedChapter(limit: Int): Flow<DomainResult<List<RecentlyReadTitle>>>
}
