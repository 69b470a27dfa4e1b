/*
 * Declares the user storage contract on top of DatabaseStorage, handing the UserDao to the base
 * class and leaving lookup, batched deletion and display name or avatar updates to subclasses.
 */
package com.weldaren.inkr.reader.data.storage.user_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow

abstract class UserStorage(
    userDao: UserDao
) : DatabaseStorage<UserEntity>(userDao) {
    abstract fun get(id: String): Flow<UserEntity?>

    abstract suspend fun deleteById(ids: List<String>): Int

    abstract suspend fun updateDisplayName(userId: String, name: String?)

    abstract suspend fun updateAvatar(userId: String, url: String?)
}
