/*
 * Connects the shared library view model to the liked-titles repository and defines how LikedTitle
 * items are ordered. sortConfigByOption works like a Comparator, where a negative result places
 * firstObject earlier. Both options sort newest first, and LAST_READ also puts unread titles after
 * read ones.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked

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
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import javax.inject.Inject

class LikedTitlesViewModel @Inject constructor(
    @LikedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibraryTitlesViewModel<LibrarySyncedLikedTitle, LikedTitle>(
        libraryTitlesRepository,
        badgeSystemBadgeDisplayRepository,
        userRepository,
        calculateIESavingUseCase,
        appConfigRepository = appConfigRepository,
        icdClient = icdClient,
    ) {
    override fun sortConfigByOption(
        firstObject: LikedTitle,
        secondObject: LikedTitle,
        sortOption: Enum<*>
    ): Int = when (sortOption.ordinal) {
        LikedTitleSortOption.LAST_READ.ordinal -> {
            // Titles never read go last
            if (firstObject.lastReadDate == null) {
                // An unread first title returns 1 so it follows a read second title; two unread
                // titles are equal.
                if (secondObject.lastReadDate == null) 0
                else 1
            } else {
                // For two read titles, comparing second to first sorts descending: first read
                // yesterday and second today gives a positive value, so today's title comes first.
                if (secondObject.lastReadDate == null) -1 else
                    secondObject.lastReadDate!!.compareTo(firstObject.lastReadDate!!)
            }
        }
        // The same reversed comparison on addedDate puts the most recently added title first.
        LikedTitleSortOption.LAST_ADDED.ordinal -> secondObject.addedDate.compareTo(firstObject.addedDate)
        else -> 0
    }
}
