/*
 * Reports whether a title is in the disliked list by passing the disliked repository's isExisted
 * flow straight through. No mapping or error handling is added, so every emission and failure
 * reaches the caller unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.context

import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

internal class GetTitleDislikeContextUseCaseImpl(
    private val dislikedTitleRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, *, *, DislikedTitleSortOption>
) : GetTitleContextUseCase<Boolean> {
    override fun execute(titleId: String): Flow<DomainResult<Boolean>> =
        dislikedTitleRepository.isExisted(titleId)
}
