package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import kotlinx.coroutines.flow.Flow

/**
 * lastRead comes from RecentlyReadTitle and is null for titles never read.
 */
@Dao
abstract class DislikedTitleDao : BaseDao<DislikedTitleEntity>(), LibraryDao<DislikedTitleEntity, TitleWithDisliked> {

    @Query("SELECT COUNT(titleId) FROM DislikedTitle WHERE titleId = :id")
    abstract override fun isExist(id: String): Flow<Int>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM DislikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId = :id")
    abstract override fun get(id: String): Flow<TitleWithDisliked?>

    @Query("SELECT COUNT(titleId) FROM DislikedTitle")
    abstract override fun countAll(): Flow<Int>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM DislikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC LIMIT :limit")
    abstract override fun getAll(limit: Int): Flow<List<TitleWithDisliked>>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM DislikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC")
    abstract fun getAll(): Flow<List<TitleWithDisliked>>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM DislikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId IN (:ids)")
    abstract override fun titles(ids: List<String>): Flow<List<TitleWithDisliked>>

    @Query("SELECT titleId FROM DislikedTitle")
    abstract override fun ids(): Flow<List<String>>

    @Query("SELECT * FROM DislikedTitle LIMIT :limit")
    abstract override fun entities(limit: Int): Flow<List<DislikedTitleEntity>>

    @Query("DELETE FROM DislikedTitle WHERE titleId IN (:ids)")
    abstract override suspend fun deleteById(ids: List<String>): Int

    @Query("DELETE FROM DislikedTitle")
    abstract override suspend fun clear()

    override suspend fun insertOrUpdateAll(objList: List<DislikedTitleEntity>): Int = upsertAll(objList)
}
