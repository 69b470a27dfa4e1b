/*
 * Describes one downloading title through seven parameterless Flows, each wrapped in DomainResult:
 * the title, its status, its chapters, chapter and failure counts, progress and remaining time. No
 * method takes a title id, so the implementation fixes which title is described.
 */
package com.weldaren.inkr.reader.domain.repository.download

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitle
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitleStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface DownloadingTitleRepository {
    fun title(): Flow<DomainResult<DownloadingTitle>>

    fun status(): Flow<DomainResult<DownloadingTitleStatus>>

    fun chapters(): Flow<DomainResult<ChapterList>>

    fun numOfChapters(): Flow<DomainResult<Int>>

    fun numOfFailedChapters(): Flow<DomainResult<Int>>

    fun progress(): Flow<DomainResult<Int>>

    fun remainingTime(): Flow<DomainResult<Int>>
}
