/*
 * Looks up one title's recently read record in the library repository and exposes only its data as
 * a flow.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLastReadChapterUseCaseImpl(
    private val recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, *, *, RecentlyReadSortOption>
) : GetLastReadChapterUseCase {

    override fun execute(titleId: String): Flow<LibrarySyncedRecentlyReadTitle?> {
        // Each result that passes filterSuccessOrError is mapped to its data. That data may be
        // null, which matches the nullable return type.
        return recentlyReadTitleRepository.title(titleId)
            .filterSuccessOrError()
            .map { it.data }
    }
}
