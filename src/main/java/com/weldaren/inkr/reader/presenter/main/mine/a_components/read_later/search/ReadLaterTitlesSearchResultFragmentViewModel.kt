/*
 * Orders Read Later titles found by a library search. Every injected repository and client is
 * passed unchanged to the shared LibrarySearchResultViewModel; this class adds only the comparator
 * for the two read-later sort options.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.ReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import javax.inject.Inject

/**
 * calculateIESavingUseCase defaults to null and is forwarded as is, including when it is null.
 */
class ReadLaterTitlesSearchResultFragmentViewModel @Inject constructor(
    @ReadLaterTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase? = null,
    savedStateHandle: SavedStateHandle,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibrarySearchResultViewModel<LibrarySyncedReadLaterTitle, ReadLaterTitle>(libraryTitlesRepository,  userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, savedStateHandle, appConfigRepository, icdClient) {

    /**
     * The match is by ordinal, so any enum whose ordinal equals a ReadLaterTitleSortOption entry
     * is handled as that entry. A negative result places firstObject before secondObject.
     */
    override fun sortConfigByOption(firstObject: ReadLaterTitle, secondObject: ReadLaterTitle, sortOption: Enum<*>): Int {
        return when (sortOption.ordinal) {
            ReadLaterTitleSortOption.LAST_READ.ordinal -> {
                // The most recently read comes first, titles never read go after read ones, and
                // two unread titles compare equal. For example, first null and second set gives 1,
                // so first is placed after.
                if (firstObject.lastReadDate == null) if (secondObject.lastReadDate != null) 1 else 0 else if (secondObject.lastReadDate == null) -1 else secondObject.lastReadDate.compareTo(firstObject.lastReadDate)
            }
            ReadLaterTitleSortOption.LAST_ADDED.ordinal -> {
                // The arguments are swapped so newer added dates come first. For example, if first
                // was added after second, the result is negative.
                secondObject.addedDate.compareTo(firstObject.addedDate)
            }
            else -> {
                // For any other option, every pair compares equal, so this comparator imposes no
                // order.
                0
            }
        }
    }

}
