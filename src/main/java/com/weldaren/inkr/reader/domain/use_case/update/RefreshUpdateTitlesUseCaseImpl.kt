/*
 * Refreshes latest chapter dates for the subscribed titles. It reads their IDs from the library
 * repository and passes them to the date refresh use case.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

internal class RefreshUpdateTitlesUseCaseImpl(
    private val subscribedTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, *, *, *>,
    private val refreshTitleLatestChapterPublishedDateUseCase: RefreshTitleLatestChapterPublishedDateUseCase,
): RefreshUpdateTitlesUseCase {
    override suspend fun execute(): DomainResult<Unit> {
        // This takes the first success or error from the ID flow. When that result carries no
        // data, the method returns success with null data instead of an error.
        val subscribedTitleIds = subscribedTitlesRepository.titleIds().firstSuccessOrError().data
            ?: return DomainResult.success(null)
        // With no subscriptions there is nothing to fetch, so the network request is skipped.
        if(subscribedTitleIds.isEmpty()) return DomainResult.success(null)
        return refreshTitleLatestChapterPublishedDateUseCase.execute(subscribedTitleIds)
    }
}
