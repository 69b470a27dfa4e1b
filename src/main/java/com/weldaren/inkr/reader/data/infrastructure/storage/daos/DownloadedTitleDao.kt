package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import kotlinx.coroutines.flow.Flow

/**
 * numOfDownloaded counts the title's DownloadedChapter rows.
 */
@Dao
abstract class DownloadedTitleDao : BaseDao<DownloadedTitleEntity>(),
    LibraryDao<DownloadedTitleEntity, TitleWithDownloaded> {

    @Query("SELECT COUNT(titleId) FROM DownloadedTitle WHERE titleId = :id")
    abstract override fun isExist(id: String): Flow<Int>

    @Query("SELECT *, (SELECT COUNT(c.chapterId) FROM DownloadedChapter AS c WHERE c.titleId = DownloadedTitle.titleId) as numOfDownloaded FROM DownloadedTitle WHERE titleId = :id")
    abstract override fun get(id: String): Flow<TitleWithDownloaded?>

    @Query("SELECT COUNT(titleId) FROM DownloadedTitle")
    abstract override fun countAll(): Flow<Int>

    @Query("SELECT rr.lastRead, d.*, (SELECT COUNT(c.chapterId) FROM DownloadedChapter AS c WHERE c.titleId = d.titleId) as numOfDownloaded FROM DownloadedTitle AS d LEFT JOIN RecentlyReadTitle rr ON d.titleId = rr.titleId LIMIT :limit")
    abstract override fun getAll(limit: Int): Flow<List<TitleWithDownloaded>>

    @Query("SELECT *, (SELECT COUNT(c.chapterId) FROM DownloadedChapter AS c WHERE c.titleId = DownloadedTitle.titleId) as numOfDownloaded FROM DownloadedTitle")
    abstract fun getAll(): Flow<List<TitleWithDownloaded>>

    @Query("SELECT titleId FROM DownloadedTitle")
    abstract override fun ids(): Flow<List<String>>

    @Query("SELECT *, (SELECT COUNT(c.chapterId) FROM DownloadedChapter AS c WHERE c.titleId = DownloadedTitle.titleId) as numOfDownloaded FROM DownloadedTitle WHERE titleId in (:ids)")
    abstract override fun titles(ids: List<String>): Flow<List<TitleWithDownloaded>>

    @Query("SELECT * FROM DownloadedTitle LIMIT :limit")
    abstract override fun entities(limit: Int): Flow<List<DownloadedTitleEntity>>

    @Query("SELECT DT.* FROM DownloadedTitle AS DT LEFT JOIN DownloadedChapter as DC ON DT.titleId == DC.titleId WHERE chapterId in (:chapterIds)")
    abstract fun findByChapterIds(chapterIds: List<String>): Flow<List<DownloadedTitleEntity>>

    @Query("DELETE FROM DownloadedTitle WHERE titleId in (:ids)")
    abstract override suspend fun deleteById(ids: List<String>): Int

    @Query("DELETE FROM DownloadedTitle")
    abstract override suspend fun clear()

    @Query("DELETE FROM DownloadedTitle WHERE titleId IN (SELECT T.titleId FROM DownloadedTitle AS T WHERE (SELECT COUNT(chapterId) FROM DownloadedChapter as C WHERE C.titleId = T.titleId) = 0)")
    abstract suspend fun deleteEmptyDownloadedTitles()

    override suspend fun insertOrUpdateAll(objList: List<DownloadedTitleEntity>): Int = upsertAll(objList)
}
