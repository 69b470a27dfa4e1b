/*
 * Room DAO for stored user rows. Reads go through a Flow by id, and targeted UPDATE queries change
 * the avatar or display name without rewriting the whole entity.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserDao: BaseDao<UserEntity>() {

    @Query("SELECT * from users where id = :id")
    abstract fun get(id: String): Flow<UserEntity?>

    @Query("DELETE FROM users where id in (:ids)")
    abstract suspend fun deleteById(ids: List<String>): Int

    /**
     * A null url stores NULL. If no user has this id, nothing changes, and nothing is reported.
     */
    @Query("UPDATE users SET avatar = :url WHERE id = :userId")
    abstract suspend fun updateAvatar(userId: String, url: String?)

    @Query("UPDATE users SET displayName = :name WHERE id = :userId")
    abstract suspend fun updateDisplayName(userId: String, name: String?)
}
