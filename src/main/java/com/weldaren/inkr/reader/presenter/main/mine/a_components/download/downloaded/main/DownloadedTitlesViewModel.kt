/*
 * Serves as the view model for the downloaded-titles list. It passes every injected repository,
 * use case and client unchanged to LibraryTitlesViewModel. Its only addition is the rule for
 * ordering two DownloadedTitle items under the chosen sort option.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main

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
import com.weldaren.inkr.reader.domain.use_case.app.MigrateUserLibraryTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The qualifier selects the downloaded-titles implementation of LibraryTitlesRepository. The
 * constructor keeps no fields of its own, so all shared state lives in the base class.
 */
@HiltViewModel
class DownloadedTitlesViewModel @Inject constructor(
    @DownloadedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    migrateUserLibraryTitleUseCase: MigrateUserLibraryTitleUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibraryTitlesViewModel<LibrarySyncedDownloadedTitle, DownloadedTitle>(
    libraryTitlesRepository,
    badgeSystemBadgeDisplayRepository,
    userRepository,
    calculateIESavingUseCase,
    migrateUserLibraryTitleUseCase,
    appConfigRepository,
    icdClient
) {

    /**
     * Returns a comparator-style result, where a negative value puts firstObject before
     * secondObject and a positive value puts it after.
     */
    override fun sortConfigByOption(
        firstObject: DownloadedTitle,
        secondObject: DownloadedTitle,
        sortOption: Enum<*>
    ): Int {
        // Branches are matched by ordinal alone, so the branch taken depends on the option's
        // position in its enum, not on its enum type.
        return when (sortOption.ordinal) {
            DownloadedTitleSortOption.NAME.ordinal -> {
                // Plain String comparison, so ordering is lexicographic and case-sensitive.
                firstObject.name.compareTo(secondObject.name)
            }
            DownloadedTitleSortOption.LAST_READ.ordinal -> {
                val first = firstObject.lastReadDate
                val second = secondObject.lastReadDate
                // Most recently read first; titles never read go last
                when {
                    first == null && second == null -> 0
                    first == null -> 1
                    // For example, if only the second title was ever read, -1 keeps the first
                    // title ahead. If both were read, the operands are swapped so that the later
                    // date sorts first.
                    second == null -> -1
                    else -> second.compareTo(first)
                }
            }
            DownloadedTitleSortOption.LAST_MODIFIED.ordinal -> {
                // The operands are reversed here too, so the most recently modified title comes
                // first.
                secondObject.modifiedDate.compareTo(firstObject.modifiedDate)
            }
            else -> {
                // Any other option treats every pair as equal.
                return 0
            }
        }
    }
}
