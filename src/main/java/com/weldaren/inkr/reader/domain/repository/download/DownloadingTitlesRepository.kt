/*
 * Lists downloading titles and their count as DomainResult Flows, and records a finished chapter
 * by title and chapter id through one suspending write.
 */
package com.weldaren.inkr.reader.domain.repository.download

import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface DownloadingTitlesRepository {
    fun downloadingTitles(): Flow<DomainResult<List<DownloadingTitle>>>

    fun numOfDownloadingTitles(): Flow<DomainResult<Int>>

    suspend fun saveDownloadedChapter(titleId: String, chapterId: String)
}
