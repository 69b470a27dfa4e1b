/*
 * Builds the view model behind the liked-title search results. Every dependency passes unchanged
 * to LibrarySearchResultViewModel. The only added behavior is a comparator that orders two liked
 * titles by the chosen sort option. Options are matched by ordinal against LikedTitleSortOption,
 * and any other option leaves the pair equal.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.LikedTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import javax.inject.Inject

class LikedTitlesSearchResultFragmentViewModel @Inject constructor(
    @LikedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase? = null,
    savedStateHandle: SavedStateHandle,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient,
) : LibrarySearchResultViewModel<LibrarySyncedLikedTitle, LikedTitle>(
    libraryTitlesRepository,
    userRepository,
    badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase,
    savedStateHandle,
    appConfigRepository,
    icdClient,
) {

    /**
     * Follows Comparator convention: a negative result puts firstObject first, a positive result
     * puts secondObject first, and zero is a tie.
     */
    override fun sortConfigByOption(
        firstObject: LikedTitle,
        secondObject: LikedTitle,
        sortOption: Enum<*>,
    ): Int {
        // Matching is by ordinal, so an option from another enum with the same ordinal takes the
        // same branch.
        when (sortOption.ordinal) {
            LikedTitleSortOption.LAST_READ.ordinal -> {
                // Titles never read, with a null lastReadDate, go after all read titles, and two
                // unread titles tie. For example, if first is null and second has a date, the
                // result is 1, so second sorts ahead.
                return if (firstObject.lastReadDate ==  null) {
                    if (secondObject.lastReadDate == null) 0 else 1
                } else {
                    // Comparing second to first gives descending order. If first was read later
                    // than second, the result is negative, so first comes earlier.
                    if (secondObject.lastReadDate ==  null) -1 else secondObject.lastReadDate.compareTo(
                        firstObject.lastReadDate)
                }
            }
            LikedTitleSortOption.LAST_ADDED.ordinal -> {
                // The arguments are reversed here too, so the most recently added title comes
                // first.
                return secondObject.addedDate.compareTo(firstObject.addedDate)
            }
        }
        // Options not matched above treat every pair as equal.
        return 0
    }
}
