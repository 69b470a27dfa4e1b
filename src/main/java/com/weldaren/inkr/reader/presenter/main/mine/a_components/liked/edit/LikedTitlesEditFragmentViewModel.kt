/*
 * Binds the generic library edit view model to liked titles and adds no behavior of its own. It
 * fixes the synced item type to LibrarySyncedLikedTitle and the displayed item to LikedTitle. It
 * hands every injected dependency straight to LibraryTitlesEditViewModel. The
 * @LikedTitlesRepository and @RemoveLikedTitlesUseCase qualifiers choose which repository and
 * removal use case get injected, so listing and removal work on the liked collection rather than
 * another library list.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.app.RemoveLikedTitlesUseCase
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
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel
import javax.inject.Inject

/**
 * The repository's four type arguments pin the synced item, the adding parameter, the removal
 * parameter and the sort option. The removal use case must share GeneralRemovalParam with that
 * repository. Arguments go to the superclass positionally, in exactly this order, so adding or
 * reordering a parameter means changing this call as well.
 */
class LikedTitlesEditFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @LikedTitlesRepository
    libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
    @RemoveLikedTitlesUseCase
    removeTitlesUseCase: RemoveTitlesUseCase<GeneralRemovalParam>,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    userRepository: UserRepository,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibraryTitlesEditViewModel<LibrarySyncedLikedTitle, LikedTitle>(
    savedStateHandle,
    libraryTitlesRepository,
    removeTitlesUseCase,
    badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase,
    userRepository,
    appConfigRepository,
    icdClient
)
