package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later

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
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import javax.inject.Inject

class ReadLaterTitlesViewModel @Inject constructor(
    @ReadLaterTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibraryTitlesViewModel<LibrarySyncedReadLaterTitle, ReadLaterTitle>(
        libraryTitlesRepository,
        badgeSystemBadgeDisplayRepository,
        userRepository,
        calculateIESavingUseCase,
        appConfigRepository = appConfigRepository,
        icdClient = icdClient,
    ) {
    override fun sortConfigByOption(
        firstObject: ReadLaterTitle,
        secondObject: ReadLaterTitle,
        sortOption: Enum<*>
    ): Int = when (sortOption.ordinal) {
        ReadLaterTitleSortOption.LAST_READ.ordinal -> {
            // Titles never read go last; the rest newest first.
            if (firstObject.lastReadDate == null) {
                if (secondObject.lastReadDate == null) 0
                else 1
            } else {
                if (secondObject.lastReadDate == null) -1 else
                    secondObject.lastReadDate!!.compareTo(firstObject.lastReadDate!!)
            }
        }
        ReadLaterTitleSortOption.LAST_ADDED.ordinal -> secondObject.addedDate.compareTo(firstObject.addedDate)
        else -> 0
    }
}
