/*
 * Builds the view model for the disliked-titles search screen. Hilt injects the repository picked
 * by the DislikedTitlesRepository qualifier and the other services, and the constructor passes all
 * of them straight to LibrarySearchResultViewModel. The only behaviour added here is the
 * comparator that orders DislikedTitle results for a chosen sort option; everything else comes
 * from the base class.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.DislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DislikedTitlesSearchResultFragmentViewModel @Inject constructor(
    @DislikedTitlesRepository
    libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase?=null,
    savedStateHandle: SavedStateHandle,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibrarySearchResultViewModel<LibrarySyncedDislikedTitle, DislikedTitle>(
    libraryTitlesRepository,
    userRepository,
    badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase,
    savedStateHandle,
    appConfigRepository,
    icdClient
) {
    /**
     * Returns values in compare style, where negative puts firstObject ahead. Unmatched options
     * return 0 and leave the pair unordered.
     */
    override fun sortConfigByOption(
        firstObject: DislikedTitle,
        secondObject: DislikedTitle,
        sortOption: Enum<*>
    ): Int {
        // The option is matched only by its ordinal number, so any enum value with the same
        // ordinal as a checked constant takes that branch. Branches are tried from top to bottom.
        return when (sortOption.ordinal) {
            DislikedTitleSortOption.LAST_READ.ordinal -> {
                // For two dated titles, the second date is compared with the first, which gives
                // newest first. For example, if first was read at time 5 and second at time 9, the
                // result is positive, so second sorts ahead.
                when {
                    // Titles with no read date go after dated ones. A null first date gives 1, or
                    // 0 when both dates are null, and a null second date gives -1.
                    firstObject.lastReadDate == null -> {
                        if (secondObject.lastReadDate == null) {
                            return 0
                        } else 1
                    }
                    secondObject.lastReadDate == null -> -1
                    else -> secondObject.lastReadDate!!.compareTo(firstObject.lastReadDate!!)
                }
            }
            // Uses the same reversed comparison on addedDate, so the most recently added title
            // comes first. No null check is made here.
            LikedTitleSortOption.LAST_ADDED.ordinal -> secondObject.addedDate.compareTo(firstObject.addedDate)
            else -> 0
        }
    }
}
