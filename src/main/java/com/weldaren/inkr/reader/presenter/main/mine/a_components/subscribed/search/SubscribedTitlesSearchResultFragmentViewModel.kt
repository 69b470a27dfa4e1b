/*
 * Supplies the search-result logic for subscribed titles by passing the subscribed-titles
 * repository and shared services straight to the generic library search view model. Its only
 * addition is a comparator that orders two subscribed titles for a chosen sort option. The
 * comparator returns a negative number when the first title should come first, and each supported
 * option puts newer dates ahead.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.SubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import javax.inject.Inject

class SubscribedTitlesSearchResultFragmentViewModel @Inject constructor(
    @SubscribedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<
            LibrarySyncedSubscribedTitle,
            SubscribedTitleAddingParam,
            GeneralRemovalParam,
            SubscribedTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase? = null,
    savedStateHandle: SavedStateHandle,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient

) : LibrarySearchResultViewModel<LibrarySyncedSubscribedTitle, SubscribedTitle>(
    libraryTitlesRepository = libraryTitlesRepository,
    userRepository = userRepository,
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase = calculateIESavingUseCase,
    savedStateHandle = savedStateHandle,
    appConfigRepository = appConfigRepository,
    icdClient = icdClient
) {

    override fun sortConfigByOption(
        firstObject: SubscribedTitle,
        secondObject: SubscribedTitle,
        sortOption: Enum<*>
    ): Int {
        // Matching is by ordinal only, so any enum whose ordinal equals one of these cases takes
        // that branch, whatever its type.
        when (sortOption.ordinal) {
            SubscribedTitleSortOption.LAST_READ.ordinal -> {
                // Titles never read sink to the end: first null with second set gives 1, first set
                // with second null gives -1, and both null gives 0.
                return if (firstObject.lastReadDate == null) {
                    if (secondObject.lastReadDate == null)
                        0
                    else
                        1
                } else if (secondObject.lastReadDate == null) {
                    -1
                } else {
                    // Both dates exist here, so the non-null assertions hold, and the swapped
                    // arguments put the newest read first.
                    secondObject.lastReadDate!!.compareTo(firstObject.lastReadDate!!)
                }
            }
            SubscribedTitleSortOption.LAST_ADDED.ordinal -> {
                // Compares second against first, so if the second title was added later the result
                // is positive and that title leads.
                return secondObject.addedAt.compareTo(firstObject.addedAt)
            }
            SubscribedTitleSortOption.LAST_UPDATED.ordinal -> {
                // Newest chapter comes first, e.g. second=2000, first=1000 gives 1, so first goes
                // after. A missing date on either title counts as 0 ms.
                return (secondObject.latestChapterPublishedDate?.time ?: 0L).compareTo(
                    firstObject.latestChapterPublishedDate?.time ?: 0L
                )
            }
        }
        // Any other ordinal leaves the pair equal, so their relative order is left to the caller's
        // sort.
        return 0
    }
}
