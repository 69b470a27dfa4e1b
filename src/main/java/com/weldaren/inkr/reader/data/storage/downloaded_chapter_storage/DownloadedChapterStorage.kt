/*
 * Declares the downloaded-chapter storage contract on top of the DatabaseStorage base, which is
 * built on the same DownloadedChapterDao. Reads return Flows and deletion and clearing suspend,
 * while singleNumberOfDownloadedChapter returns a plain Int.
 */
package com.weldaren.inkr.reader.data.storage.downloaded_chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow

abstract class DownloadedChapterStorage constructor(
    downloadedChapterDao: DownloadedChapterDao
) : DatabaseStorage<DownloadedChapterEntity>(downloadedChapterDao) {

    abstract fun getAll(): Flow<List<DownloadedChapterEntity>>

    abstract fun getAllByTitleId(titleId: String): Flow<List<DownloadedChapterEntity>>

    abstract fun getAllByChapterIds(chapterIds: List<String>): Flow<List<DownloadedChapterEntity>>

    /**
     * Returns the total number of rows deleted across all ids.
     */
    abstract suspend fun deleteById(ids: List<String>): Int

    abstract fun numberOfDownloadedChapter(titleId: String): Flow<Int>

    abstract fun singleNumberOfDownloadedChapter(titleId: String): Int

    abstract suspend fun clearChapter()
}
