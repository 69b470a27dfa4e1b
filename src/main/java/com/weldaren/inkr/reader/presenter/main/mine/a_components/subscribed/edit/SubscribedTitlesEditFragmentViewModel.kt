/*
 * Binds the shared library-edit view model to subscribed titles and adds no logic of its own. All
 * eight constructor arguments are passed unchanged and in order to LibraryTitlesEditViewModel,
 * typed to LibrarySyncedSubscribedTitle and SubscribedTitle. The qualifier annotations pick the
 * subscribed-title bindings of the generic repository and removal use case. This way, the
 * selection and removal the fragment relies on come from the base class, working over subscribed
 * data.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.RemoveSubscribedTitlesUseCase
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
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel
import javax.inject.Inject

/**
 * The repository's type parameters fix the adding parameter, removal parameter and sort option to
 * their subscribed forms. The removal use case takes the same GeneralRemovalParam as the
 * repository, so both agree on how a removal request is described.
 */
class SubscribedTitlesEditFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @SubscribedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle,
            SubscribedTitleAddingParam,
            GeneralRemovalParam,
            SubscribedTitleSortOption>,
    @RemoveSubscribedTitlesUseCase removeTitlesUseCase: RemoveTitlesUseCase<GeneralRemovalParam>,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    userRepository: UserRepository,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) :
    LibraryTitlesEditViewModel<LibrarySyncedSubscribedTitle, SubscribedTitle>(
        savedStateHandle,
        libraryTitlesRepository,
        removeTitlesUseCase,
        badgeSystemBadgeDisplayRepository,
        calculateIESavingUseCase,
        userRepository,
        appConfigRepository,
        icdClient
    )
