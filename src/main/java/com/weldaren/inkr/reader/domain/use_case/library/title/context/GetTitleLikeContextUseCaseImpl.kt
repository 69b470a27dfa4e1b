/*
 * Tells whether a title is liked: execute hands back the liked repository's isExisted flow as is.
 * Each emission, including any error result, passes to the caller without any change.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.context

import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

internal class GetTitleLikeContextUseCaseImpl(
    private val likedTitleRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, *, *, LikedTitleSortOption>
) : GetTitleContextUseCase<Boolean> {
    override fun execute(titleId: String): Flow<DomainResult<Boolean>> =
        likedTitleRepository.isExisted(titleId)
}
