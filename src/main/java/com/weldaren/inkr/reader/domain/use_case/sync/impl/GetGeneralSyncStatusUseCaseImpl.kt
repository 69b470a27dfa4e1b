/*
 * Merges the sync status of six data repositories and five sync use cases into one stream of
 * SyncStatus. Each source stream is seeded with DONE, the repositories are reduced to one status,
 * the use cases to another, and those two are reduced again with the same priority rule. Repeated
 * values are dropped after every reduction.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sync.SyncStatus
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.use_case.sync.GetSyncStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncAllUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

class GetGeneralSyncStatusUseCaseImpl(
    private val recentlyReadAppSyncTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,
    private val readLaterAppSyncTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,
    private val subscribedAppSyncTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,

    private val likedAppSyncTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,
    private val dislikedAppSyncTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,

    private val myLibraryDataSyncRepository: MyLibraryDataSyncRepository,

    private val syncReadLaterUseCase: SyncAllUseCase,
    private val syncSubscribedUseCase: SyncAllUseCase,
    private val syncRecentlyReadUseCase: SyncAllUseCase,

    private val syncLikedUseCase: SyncAllUseCase,
    private val syncDislikedUseCase: SyncAllUseCase
) : GetSyncStatusUseCase {

    /**
     * Builds a new cold flow on each call, so no source is subscribed until the result is
     * collected.
     */
    override fun execute(): Flow<SyncStatus> {
        //Sync history data status

        val combineHistoryDataStreams = arrayOf(
            recentlyReadAppSyncTitlesRepository.status().onStart { emit(SyncStatus.DONE) },
            readLaterAppSyncTitlesRepository.status().onStart { emit(SyncStatus.DONE) },
            subscribedAppSyncTitlesRepository.status().onStart { emit(SyncStatus.DONE) },

            likedAppSyncTitlesRepository.status().onStart { emit(SyncStatus.DONE) },
            dislikedAppSyncTitlesRepository.status().onStart { emit(SyncStatus.DONE) },

            myLibraryDataSyncRepository.status().onStart { emit(SyncStatus.DONE) },
        )

        // Picks a status by priority: ERROR beats SYNCING, which beats DONE. For example, [DONE,
        // SYNCING, ERROR] gives ERROR, and [DONE, SYNCING] gives SYNCING.
        fun extractStatus(statuses: Array<SyncStatus>): SyncStatus =
            when {
                statuses.contains(SyncStatus.ERROR) -> SyncStatus.ERROR
                statuses.contains(SyncStatus.SYNCING) -> SyncStatus.SYNCING
                else -> SyncStatus.DONE
            }
        // combine emits only after every source has emitted once, so the DONE seeded by onStart
        // lets the result appear at once. Without the seed, one silent repository would hold back
        // the whole stream.
        val historyDataFlow = combine(*combineHistoryDataStreams) {
            extractStatus(it)
        }.distinctUntilChanged()

        // Seeded the same way, for the same reason as the repository streams.
        val combineSyncUseCaseStreams = arrayOf(
            syncReadLaterUseCase.status().onStart { emit(SyncStatus.DONE) },
            syncSubscribedUseCase.status().onStart { emit(SyncStatus.DONE) },
            syncRecentlyReadUseCase.status().onStart { emit(SyncStatus.DONE) },

            syncLikedUseCase.status().onStart { emit(SyncStatus.DONE) },
            syncDislikedUseCase.status().onStart { emit(SyncStatus.DONE) },
        )

        //Combine data status with sync useCase status
        val combineUseCaseStreams = arrayOf(
            historyDataFlow,
            combine(*combineSyncUseCaseStreams) { extractStatus(it) }.distinctUntilChanged(),
        )

        // A failed repository outranks a running use case. For example, history ERROR with use
        // cases SYNCING gives ERROR.
        return combine(*combineUseCaseStreams) {
            extractStatus(it)
        }.distinctUntilChanged()
    }

}
