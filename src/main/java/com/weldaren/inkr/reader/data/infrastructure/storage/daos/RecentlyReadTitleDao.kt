package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadingProgress
import kotlinx.coroutines.flow.Flow

/**
 * Lists are ordered by lastRead, newest first. A chapter counts as completed once its progress
 * reaches 1.
 */
@Dao
abstract class RecentlyReadTitleDao : BaseDao<RecentlyReadTitleEntity>(),
    LibraryDao<RecentlyReadTitleEntity, TitleWithReadingProgress> {

    @Query("SELECT COUNT(titleId) FROM RecentlyReadTitle WHERE titleId = :id")
    abstract override fun isExist(id: String): Flow<Int>

    @Transaction
    @Query("SELECT * FROM RecentlyReadTitle WHERE titleId = :id")
    abstract override fun get(id: String): Flow<TitleWithReadingProgress?>

    @Query("SELECT COUNT(titleId) FROM RecentlyReadTitle")
    abstract override fun countAll(): Flow<Int>

    @Transaction
    @Query("SELECT * FROM RecentlyReadTitle ORDER BY lastRead DESC LIMIT :limit")
    abstract override fun getAll(limit: Int): Flow<List<TitleWithReadingProgress>>

    @Transaction
    @Query("SELECT * FROM RecentlyReadTitle ORDER BY lastRead DESC")
    abstract fun getAll(): Flow<List<TitleWithReadingProgress>>

    @Transaction
    @Query("SELECT * FROM RecentlyReadTitle WHERE titleId IN (:ids) ORDER BY lastRead DESC")
    abstract override fun titles(ids: List<String>): Flow<List<TitleWithReadingProgress>>

    @Query("SELECT titleId FROM RecentlyReadTitle ORDER BY lastRead DESC")
    abstract override fun ids(): Flow<List<String>>

    @Query("SELECT * FROM RecentlyReadTitle ORDER BY lastRead DESC LIMIT :limit")
    abstract override fun entities(limit: Int): Flow<List<RecentlyReadTitleEntity>>

    @Query("SELECT * FROM RecentlyReadTitle WHERE chapterId IN (:chapterIds)")
    abstract fun findByChapterIds(chapterIds: List<String>): Flow<List<RecentlyReadTitleEntity>>

    /**
     * Titles past the newest [limit] ones, which are no longer kept in the history.
     */
    @Query("SELECT titleId FROM RecentlyReadTitle ORDER BY lastRead DESC LIMIT -1 OFFSET :limit")
    abstract suspend fun getUnSyncTitles(limit: Int): List<String>

    @Transaction
    @Query("SELECT * FROM RecentlyReadTitle AS rr WHERE EXISTS (SELECT 1 FROM Chapter AS c WHERE c.titleId = rr.titleId AND c.progress >= 1) ORDER BY rr.lastRead DESC LIMIT :limit")
    abstract fun titlesWithCompletedChapter(limit: Int): Flow<List<TitleWithReadingProgress>>

    @Query("DELETE FROM RecentlyReadTitle WHERE titleId IN (:ids)")
    abstract override suspend fun deleteById(ids: List<String>): Int

    @Query("DELETE FROM RecentlyReadTitle")
    abstract override suspend fun clear()

    override suspend fun insertOrUpdateAll(objList: List<RecentlyReadTitleEntity>): Int = upsertAll(objList)
}
