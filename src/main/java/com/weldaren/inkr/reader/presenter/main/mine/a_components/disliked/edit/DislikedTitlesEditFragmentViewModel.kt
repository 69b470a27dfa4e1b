/*
 * Supplies the edit screen's view model for disliked titles by reusing LibraryTitlesEditViewModel
 * unchanged. Hilt injects the library repository and the removal use case bound under the
 * disliked-title qualifiers, together with the shared badge, saving, user, app-config and ICD
 * dependencies. The view model adds no members of its own, so all loading, selection and removal
 * behaviour comes from the base class. It is fixed to LibrarySyncedDislikedTitle as the synced
 * model and DislikedTitle as the item type.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.RemoveDislikedTitlesUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.DislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DislikedTitlesEditFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @DislikedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
    @RemoveDislikedTitlesUseCase removeTitlesUseCase: RemoveTitlesUseCase<GeneralRemovalParam>,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    userRepository: UserRepository,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
): LibraryTitlesEditViewModel<LibrarySyncedDislikedTitle, DislikedTitle>(
    savedStateHandle,
    libraryTitlesRepository,
    removeTitlesUseCase,
    badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase,
    userRepository,
    appConfigRepository,
    icdClient
)
