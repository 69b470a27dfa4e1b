package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadLater
import kotlinx.coroutines.flow.Flow

/**
 * lastRead comes from RecentlyReadTitle and is null for titles never read.
 */
@Dao
abstract class ReadLaterDao : BaseDao<ReadLaterTitleEntity>(), LibraryDao<ReadLaterTitleEntity, TitleWithReadLater> {

    @Query("SELECT COUNT(titleId) FROM ReadLaterTitle WHERE titleId = :id")
    abstract override fun isExist(id: String): Flow<Int>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM ReadLaterTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId = :id")
    abstract override fun get(id: String): Flow<TitleWithReadLater?>

    @Query("SELECT COUNT(titleId) FROM ReadLaterTitle")
    abstract override fun countAll(): Flow<Int>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM ReadLaterTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC LIMIT :limit")
    abstract override fun getAll(limit: Int): Flow<List<TitleWithReadLater>>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM ReadLaterTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC")
    abstract fun getAll(): Flow<List<TitleWithReadLater>>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM ReadLaterTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId IN (:ids)")
    abstract override fun titles(ids: List<String>): Flow<List<TitleWithReadLater>>

    @Query("SELECT titleId FROM ReadLaterTitle")
    abstract override fun ids(): Flow<List<String>>

    @Query("SELECT * FROM ReadLaterTitle LIMIT :limit")
    abstract override fun entities(limit: Int): Flow<List<ReadLaterTitleEntity>>

    @Query("DELETE FROM ReadLaterTitle WHERE titleId IN (:ids)")
    abstract override suspend fun deleteById(ids: List<String>): Int

    @Query("DELETE FROM ReadLaterTitle")
    abstract override suspend fun clear()

    override suspend fun insertOrUpdateAll(objList: List<ReadLaterTitleEntity>): Int = upsertAll(objList)
}
