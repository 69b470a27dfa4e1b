package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import kotlinx.coroutines.flow.Flow

/**
 * lastRead comes from RecentlyReadTitle and is null for titles never read.
 */
@Dao
abstract class SubscribedTitleDao : BaseDao<SubscribedTitleEntity>(), LibraryDao<SubscribedTitleEntity, TitleWithSubscribed> {

    @Query("SELECT COUNT(titleId) FROM SubscribedTitle WHERE titleId = :id")
    abstract override fun isExist(id: String): Flow<Int>

    @Query("SELECT t.*, rr.lastRead AS last_read FROM SubscribedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId = :id")
    abstract override fun get(id: String): Flow<TitleWithSubscribed?>

    @Query("SELECT COUNT(titleId) FROM SubscribedTitle")
    abstract override fun countAll(): Flow<Int>

    @Query("SELECT t.*, rr.lastRead AS last_read FROM SubscribedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC LIMIT :limit")
    abstract override fun getAll(limit: Int): Flow<List<TitleWithSubscribed>>

    @Query("SELECT t.*, rr.lastRead AS last_read FROM SubscribedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC")
    abstract fun getAll(): Flow<List<TitleWithSubscribed>>

    @Query("SELECT t.*, rr.lastRead AS last_read FROM SubscribedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId IN (:ids)")
    abstract override fun titles(ids: List<String>): Flow<List<TitleWithSubscribed>>

    @Query("SELECT titleId FROM SubscribedTitle")
    abstract override fun ids(): Flow<List<String>>

    @Query("SELECT * FROM SubscribedTitle LIMIT :limit")
    abstract override fun entities(limit: Int): Flow<List<SubscribedTitleEntity>>

    @Query("DELETE FROM SubscribedTitle WHERE titleId IN (:ids)")
    abstract override suspend fun deleteById(ids: List<String>): Int

    @Query("DELETE FROM SubscribedTitle")
    abstract override suspend fun clear()

    override suspend fun insertOrUpdateAll(objList: List<SubscribedTitleEntity>): Int = upsertAll(objList)

    @Query("UPDATE SubscribedTitle SET openedDate = :date WHERE titleId = :titleId")
    abstract suspend fun updateOpenDate(titleId: String, date: Long): Int
}
