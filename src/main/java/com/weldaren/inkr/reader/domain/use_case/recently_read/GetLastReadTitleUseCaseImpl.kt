/*
 * Wraps the recently read titles repository and trims every list it emits to its first six
 * entries. The status and error of each emission pass through unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.recently_read

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Expose max 6 latest title user read
 */
class GetLastReadTitleUseCaseImpl(
    private val recentlyReadTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, *, *, RecentlyReadSortOption>
) : GetLastReadTitleUseCase {
    /**
     * titles() is called once, when execute runs. The trimming in map is then applied to each
     * emission as it reaches a collector.
     */
    override fun execute(): Flow<DomainResult<List<LibrarySyncedRecentlyReadTitle>>> {
        return recentlyReadTitlesRepository
            .titles()
            .map {
                // coerceAtMost keeps the end index within the list's size. For example, 10 titles
                // give subList(0, 6), while 4 titles give subList(0, 4) and keep them all. Null
                // data stays null.
                DomainResult(
                    status = it.status,
                    data = it.data?.subList(
                        0,
                        it.data.size.coerceAtMost(6)
                    ),
                    error = it.error
                )
            }
    }
}
