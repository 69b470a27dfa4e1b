/*
 * Supplies the ordering rule for downloaded-title search results. Everything else comes from
 * LibrarySearchResultViewModel, which receives the injected repositories, use case, saved state
 * and client unchanged. The repository qualified by @DownloadedTitlesRepository supplies
 * downloaded-title data. sortConfigByOption acts as a comparator, returning a negative, zero or
 * positive result.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.DownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import javax.inject.Inject

class DownloadedTitlesSearchResultFragmentViewModel @Inject constructor(
    @DownloadedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase? = null,
    savedStateHandle: SavedStateHandle,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibrarySearchResultViewModel<LibrarySyncedDownloadedTitle, DownloadedTitle>(

    libraryTitlesRepository,
    userRepository,
    badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase,
    savedStateHandle,
    appConfigRepository,
    icdClient
) {
    override fun sortConfigByOption(
        firstObject: DownloadedTitle,
        secondObject: DownloadedTitle,
        sortOption: Enum<*>
    ): Int {
        // Branches by ordinal only, so any enum value whose ordinal equals a
        // DownloadedTitleSortOption entry's ordinal selects that entry's rule.
        return when (sortOption.ordinal) {
            DownloadedTitleSortOption.NAME.ordinal -> {
                // Case-sensitive comparison by code point: "Zeta" sorts before "alpha".
                firstObject.name.compareTo(secondObject.name)
            }
            DownloadedTitleSortOption.LAST_READ.ordinal -> {
                val first = firstObject.lastReadDate
                val second = secondObject.lastReadDate
                // Never-read titles go after read ones, and two never-read titles compare equal.
                if (first == null) {
                    if (second == null) {
                        0
                    } else {
                        1
                    }
                } else {
                    if (second == null) {
                        -1
                    } else {
                        // Reversed so the most recent read comes first. If first was read later
                        // than second, the result is negative and first sorts ahead.
                        second.compareTo(first)
                    }
                }
            }
            DownloadedTitleSortOption.LAST_MODIFIED.ordinal -> {
                // Also reversed, so the most recently modified title comes first.
                secondObject.modifiedDate.compareTo(firstObject.modifiedDate)
            }
            else -> 0
        }
    }
}
