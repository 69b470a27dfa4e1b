/*
 * Declares three counters for chapter download states, downloading, failed and paused, each a Flow
 * of DomainResult holding an Int.
 */
package com.weldaren.inkr.reader.domain.repository.download

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface DownloadingChaptersRepository {
    fun numOfDownloadingChapters(): Flow<DomainResult<Int>>
    fun numOfFailedChapters(): Flow<DomainResult<Int>>
    fun numberOfPausedChapters(): Flow<DomainResult<Int>>
}
