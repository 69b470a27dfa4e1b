/*
 * Implements downloaded-chapter storage by passing each query straight to DownloadedChapterDao,
 * except deleteById, which splits the ids into batches of 500 and adds up the rows each batch
 * deletes.
 */
package com.weldaren.inkr.reader.data.storage.downloaded_chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import kotlinx.coroutines.flow.Flow

class DownloadedChapterStorageImpl constructor(
    private val downloadedChapterDao: DownloadedChapterDao
) : DownloadedChapterStorage(downloadedChapterDao) {

    override fun getAll(): Flow<List<DownloadedChapterEntity>> {
        return downloadedChapterDao.getAll()
    }

    override fun getAllByTitleId(titleId: String): Flow<List<DownloadedChapterEntity>> {
        return downloadedChapterDao.getAllByTitleId(titleId)
    }

    override fun getAllByChapterIds(chapterIds: List<String>): Flow<List<DownloadedChapterEntity>> {
        return downloadedChapterDao.getAllByChapterIds(chapterIds)
    }

    override suspend fun deleteById(ids: List<String>): Int {
        // This copy lets batches be removed without changing the caller's list.
        val mutableList = ids.toMutableList()

        var deletedRows = 0
        // Delete in batches of 500 ids
        while (mutableList.isNotEmpty()) {
            val batch = mutableList.take(500)
            // removeAll drops every occurrence of the batch ids, so a repeated id later in the
            // list is not sent again, and each pass shrinks the list.
            mutableList.removeAll(batch)

            val deleteRow = downloadedChapterDao.deleteById(batch)
            deletedRows += deleteRow
        }
        // For example, 1200 ids make three DAO calls of 500, 500 and 200 ids; an empty list makes
        // no call and returns 0.
        return deletedRows
    }

    override fun numberOfDownloadedChapter(titleId: String): Flow<Int> {
        return downloadedChapterDao.numberOfDownloadedChapter(titleId)
    }

    override fun singleNumberOfDownloadedChapter(titleId: String): Int {
        return downloadedChapterDao.singleNumberOfDownloadedChapter(titleId)
    }

    override suspend fun clearChapter() {
        downloadedChapterDao.clearChapter()
    }
}
