/*
 * Backs the downloaded-titles edit screen. Qualifier annotations pick the downloaded-titles
 * repository and removal use case, which are forwarded with the other dependencies to
 * LibraryTitlesEditViewModel. The page-deletion use case is kept as its own field. The base class
 * handles selection and removal, while this class only adds per-title page deletion, which the
 * fragment triggers after the base removal step.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.app.RemoveDownloadedTitlesUseCase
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
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DownloadedTitlesEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @DownloadedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
    @RemoveDownloadedTitlesUseCase removeTitlesUseCase: RemoveTitlesUseCase<GeneralRemovalParam>,
    private val deleteDownloadedTitlesPagesUseCase: DeleteDownloadedTitlesPagesUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    userRepository: UserRepository,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibraryTitlesEditViewModel<LibrarySyncedDownloadedTitle, DownloadedTitle>(
    savedStateHandle,
    libraryTitlesRepository,
    removeTitlesUseCase,
    badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase,
    userRepository,
    appConfigRepository,
    icdClient
) {

    /**
     * Deletes downloaded pages for each currently selected title id. A null selection returns at
     * once. An empty selection results in no calls. Duplicate ids in the selection cause repeated
     * calls for the same id.
     */
    fun deleteDownloadedTitles() {
        val ids = _selectedTitleId.value?.map { it.id } ?: return
        // Calls are made one at a time with null as the second argument, and whatever execute
        // returns is discarded.
        ids.forEach { id -> deleteDownloadedTitlesPagesUseCase.execute(id, null) }
    }
}
