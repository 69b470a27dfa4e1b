/*
 * Binds the generic library edit view model to Read Later data. It adds no behavior of its own:
 * every injected dependency is passed straight to LibraryTitlesEditViewModel. Its type arguments
 * are LibrarySyncedReadLaterTitle for the synced records and ReadLaterTitle for the shown items.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit

import androidx.lifecycle.SavedStateHandle

import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.app.RemoveReadLaterTitlesUseCase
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
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel

import javax.inject.Inject

class ReadLaterTitlesEditFragmentViewModel
/**
 * Constructor injection also supplies SavedStateHandle, so the screen's saved state reaches the
 * base class.
 */
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    @ReadLaterTitlesRepository
    libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
    @RemoveReadLaterTitlesUseCase removeTitlesUseCase: RemoveTitlesUseCase<GeneralRemovalParam>,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    userRepository: UserRepository,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient,
) :
    LibraryTitlesEditViewModel<LibrarySyncedReadLaterTitle, ReadLaterTitle>(
        savedStateHandle,
        libraryTitlesRepository,
        removeTitlesUseCase,
        badgeSystemBadgeDisplayRepository,
        calculateIESavingUseCase,
        userRepository,
        appConfigRepository,
        icdClient,
    )
