/*
 * Clears new-chapter state for every title in the update repository, then reads that repository's
 * titles and sends each one through the app-sync use case. The clear comes before the read and the
 * sync calls, and the sync calls run one after another.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.UpdateTitlesToAppSyncUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

class ClearAllTitlesNewChapterUseCaseImpl(
    private val updateTitlesRepository: UpdateTitlesRepository,
    private val updateTitlesToAppSyncUseCase: UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>
) : ClearAllTitlesNewChapterUseCase {
    override suspend fun execute() {
        // Runs before the titles are read, so syncing only starts after the repository has
        // finished clearing.
        updateTitlesRepository.clearAllNewChapters()

        // sync
        val titles = updateTitlesRepository.titles().firstSuccessOrError().data.orEmpty()
        // With no titles there is nothing to sync, so the method returns right after clearing.
        if (titles.isEmpty()) return
        // Each title is sent as a library entry with its add date and last-opened time, paired
        // with a general sync value under the same id.
        titles.forEach { title ->
            updateTitlesToAppSyncUseCase.execute(
                SyncAddingTitle(
                    LibraryAddingValue(
                        title.id,
                        SubscribedTitleAddingParam(title.addDate, title.lastOpened)
                    ),
                    SyncAddingValue(
                        title.id,
                        GeneralSyncAddingParam
                    )
                )
            )
        }
    }
}
