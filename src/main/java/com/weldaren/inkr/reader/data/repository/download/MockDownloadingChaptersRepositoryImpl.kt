/*
 * Supplies chapter download counts, each as a flow that emits one success value and then
 * completes. The downloading count is fixed, while the failed and paused counts are drawn again on
 * every collection.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.domain.repository.download.DownloadingChaptersRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.random.Random

class MockDownloadingChaptersRepositoryImpl : DownloadingChaptersRepository {

    override fun numOfDownloadingChapters(): Flow<DomainResult<Int>> {
        return flow { emit(DomainResult.success(18)) }
    }

    override fun numOfFailedChapters(): Flow<DomainResult<Int>> {
        return flow {
            // nextInt excludes its upper bound, so the value always lies in 1..18 and is never
            // zero.
            emit(DomainResult.success(Random.nextInt(1, 19)))
        }
    }

    override fun numberOfPausedChapters(): Flow<DomainResult<Int>> {
        return flow {
            emit(DomainResult.success(Random.nextInt(1, 19)))
        }
    }
}
