/*
 * Supplies the disliked-titles variant of the library view model by wiring the qualified disliked
 * repository and the shared services into the base class. Its only behaviour of its own is the
 * pairwise ordering that the base receives through sortConfigByOption, covering last-read and
 * last-added sorts.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked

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
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import javax.inject.Inject

class DislikedTitlesViewModel @Inject constructor(
    @DislikedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibraryTitlesViewModel<LibrarySyncedDislikedTitle, DislikedTitle>(
    libraryTitlesRepository,
    badgeSystemBadgeDisplayRepository,
    userRepository,
    calculateIESavingUseCase,
    appConfigRepository = appConfigRepository,
    icdClient = icdClient
) {
    override fun sortConfigByOption(
        firstObject: DislikedTitle,
        secondObject: DislikedTitle,
        sortOption: Enum<*>
    ): Int {
        // The option arrives as a generic enum, so it is matched by ordinal
        if (sortOption.ordinal == DislikedTitleSortOption.LAST_READ.ordinal) {
            // These flags are true when a title has never been read, despite their names.
            val isFirstLastRead = firstObject.lastReadDate == null
            val isSecondLastRead = secondObject.lastReadDate == null
            // Unread titles sort after read ones and compare equal to each other. Read titles
            // compare in reverse: if the first was read at 10 and the second at 20, the result is
            // positive, so the more recent one comes first.
            return if (isFirstLastRead) (if (isSecondLastRead) 0 else 1)
            else (if (isSecondLastRead) (-1) else secondObject.lastReadDate!!.compareTo(firstObject.lastReadDate!!))
        } else if (sortOption.ordinal == LikedTitleSortOption.LAST_ADDED.ordinal) {
            // Arguments are swapped, so the newest added title comes first.
            return secondObject.addedDate.compareTo(firstObject.addedDate)
        }
        // Any other option treats the pair as equal.
        return 0
    }
}
