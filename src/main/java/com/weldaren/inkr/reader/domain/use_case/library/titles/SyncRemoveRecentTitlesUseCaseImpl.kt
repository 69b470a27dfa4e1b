/*
 * Removes recently read titles from the local library, optionally wipes their chapter reading
 * progress, and mirrors the removal to app sync. The sync work is started first on a global IO
 * coroutine and is built from the titles list, while the local steps use requestValues. The local
 * remove then runs, and the progress clear follows only when the flag is set.
 */
package com.weldaren.inkr.reader.domain.use_case.library.titles

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteRecentlyReadTitlesFromAppSyncUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SyncRemoveRecentTitlesUseCaseImpl(
    private val libraryTitlesRepository: LibraryTitlesRepository<*, *, GeneralRemovalParam, *>,
    private val chapterRepository: ChaptersRepository,
    val deleteRecentlyReadTitlesFromAppSyncUseCase: DeleteRecentlyReadTitlesFromAppSyncUseCase
) : RemoveRecentTitlesUseCase {

    override suspend fun execute(
        requestValues: List<LibraryRemovalValue<GeneralRemovalParam>>,
        titles: List<LibrarySyncedRecentlyReadTitle>,
        clearReadingProgress: Boolean
    ) {

        // Sync removal runs in the background; reading progress is kept in the sync value unless it is being cleared
        GlobalScope.launch(Dispatchers.IO) {
            deleteRecentlyReadTitlesFromAppSyncUseCase.execute(
                removalTitles = titles.map {
                    SyncRemovalTitle(
                        libraryRemovalValue = LibraryRemovalValue(
                            id = it.oid,
                            param = GeneralRemovalParam
                        ),
                        syncRemovalValue = SyncRemovalValue(
                            id = it.oid,
                            param = RecentlyReadTitleSyncRemovalParam(
                                chapterReadingProgress = if (clearReadingProgress) null
                                else it.chapterProgresses
                            )
                        )
                    )
                })
        }

        libraryTitlesRepository.remove(requestValues = requestValues)

        // Progress is cleared after the remove, for the ids in requestValues only; for example,
        // two request values give a two-id list, and the titles list plays no part here.
        if (clearReadingProgress) {
            chapterRepository.clearAllReadingProgress(titleIds = requestValues.map { it.id })
        }
    }
}
