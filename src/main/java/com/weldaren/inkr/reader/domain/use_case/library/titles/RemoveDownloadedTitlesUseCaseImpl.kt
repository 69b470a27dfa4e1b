/*
 * Removes downloaded titles from the library by passing the whole batch to a downloaded-titles
 * repository, with no sync step and no result returned.
 */
package com.weldaren.inkr.reader.domain.use_case.library.titles

import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository

class RemoveDownloadedTitlesUseCaseImpl(
    private val libraryDownloadedTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>
) : RemoveTitlesUseCase<GeneralRemovalParam> {

    override suspend fun execute(requestValues: List<LibraryRemovalValue<GeneralRemovalParam>>) {
        // The list goes through as given, so empty input and duplicate ids are left to the
        // repository's remove, and any exception it throws reaches the caller.
        libraryDownloadedTitlesRepository.remove(requestValues = requestValues)
    }
}
