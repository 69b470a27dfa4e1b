/*
 * Calls clearAll on six injected repositories in a fixed order. Five are star-projected
 * AppSyncTitlesRepository instances, so only members that don't need their type arguments can be
 * called on them.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.use_case.sync.ClearStatusAndFailQueueUseCase

/**
 * The five title repositories share one type, so swapping two constructor arguments still
 * compiles.
 */
class ClearStatusAndFailQueueUseCaseImpl(
    private val appSyncRecentlyReadTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,
    private val appSyncReadLaterTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,
    private val appSyncDislikedTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,
    private val appSyncLikedTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,
    private val appSyncSubscribedTitlesRepository: AppSyncTitlesRepository<*, *, *, *>,
    private val myLibraryDataSyncRepository: MyLibraryDataSyncRepository,
) : ClearStatusAndFailQueueUseCase {

    /**
     * Runs synchronously with no exception handling, so a throwing clearAll leaves every later
     * repository uncleared.
     */
    override fun execute() {
        appSyncRecentlyReadTitlesRepository.clearAll()
        appSyncReadLaterTitlesRepository.clearAll()
        appSyncDislikedTitlesRepository.clearAll()
        appSyncLikedTitlesRepository.clearAll()
        appSyncSubscribedTitlesRepository.clearAll()
        myLibraryDataSyncRepository.clearAll()
    }

}
