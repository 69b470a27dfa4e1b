package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithLiked
import kotlinx.coroutines.flow.Flow

/**
 * lastRead comes from RecentlyReadTitle and is null for titles never read.
 */
@Dao
abstract class LikedTitleDao : BaseDao<LikedTitleEntity>(), LibraryDao<LikedTitleEntity, TitleWithLiked> {

    @Query("SELECT COUNT(titleId) FROM LikedTitle WHERE titleId = :id")
    abstract override fun isExist(id: String): Flow<Int>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM LikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId = :id")
    abstract override fun get(id: String): Flow<TitleWithLiked?>

    @Query("SELECT COUNT(titleId) FROM LikedTitle")
    abstract override fun countAll(): Flow<Int>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM LikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC LIMIT :limit")
    abstract override fun getAll(limit: Int): Flow<List<TitleWithLiked>>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM LikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId ORDER BY t.addedAt DESC")
    abstract fun getAll(): Flow<List<TitleWithLiked>>

    @Query("SELECT t.*, rr.lastRead AS lastRead FROM LikedTitle AS t LEFT JOIN RecentlyReadTitle rr ON t.titleId = rr.titleId WHERE t.titleId IN (:ids)")
    abstract override fun titles(ids: List<String>): Flow<List<TitleWithLiked>>

    @Query("SELECT titleId FROM LikedTitle")
    abstract override fun ids(): Flow<List<String>>

    @Query("SELECT * FROM LikedTitle LIMIT :limit")
    abstract override fun entities(limit: Int): Flow<List<LikedTitleEntity>>

    @Query("DELETE FROM LikedTitle WHERE titleId IN (:ids)")
    abstract override suspend fun deleteById(ids: List<String>): Int

    @Query("DELETE FROM LikedTitle")
    abstract override suspend fun clear()

    override suspend fun insertOrUpdateAll(objList: List<LikedTitleEntity>): Int = upsertAll(objList)
}
