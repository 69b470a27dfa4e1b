/*
 * Room DAO for downloaded chapters, keyed by chapterId and grouped under a parentTitleId. Counts
 * come in two forms: a Flow that updates when the table changes, and a plain Int read once.
 * Deletes go by chapter id, or clear the whole table.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DownloadedChapterDao: BaseDao<DownloadedChapterEntity>() {

    @Query("SELECT * FROM downloaded_chapter")
    abstract fun getAll(): Flow<List<DownloadedChapterEntity>>

    @Query("SELECT COUNT(*) FROM downloaded_chapter WHERE parentTitleId = :titleId")
    abstract fun numberOfDownloadedChapter(titleId: String): Flow<Int>

    /**
     * Same count as numberOfDownloadedChapter, but read once on the calling thread instead of
     * observed.
     */
    @Query("SELECT COUNT(*) FROM downloaded_chapter WHERE parentTitleId = :titleId")
    abstract fun singleNumberOfDownloadedChapter(titleId: String): Int

    /**
     * Newest first: the largest dateModified comes first.
     */
    @Query("SELECT * FROM downloaded_chapter WHERE parentTitleId = :titleId ORDER BY dateModified DESC")
    abstract fun getAllByTitleId(titleId: String): Flow<List<DownloadedChapterEntity>>

    /**
     * Despite the singular name, takes a batch and returns how many rows were removed.
     */
    @Query("DELETE FROM downloaded_chapter WHERE chapterId IN (:ids)")
    abstract suspend fun deleteById(ids: List<String>): Int

    @Query("SELECT * FROM downloaded_chapter WHERE chapterId IN (:chapterIds)")
    abstract fun getAllByChapterIds(chapterIds: List<String>): Flow<List<DownloadedChapterEntity>>

    @Query("DELETE FROM downloaded_chapter")
    abstract suspend fun clearChapter()
}
