/*
 * Implements user storage by forwarding each call to UserDao, turning lookup errors into a null
 * emission and splitting deletions into batches whose row counts are summed.
 */
package com.weldaren.inkr.reader.data.storage.user_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class UserStorageImpl(
    private val userDao: UserDao
) : UserStorage(userDao) {
    override fun get(id: String): Flow<UserEntity?> {
        // On failure, emit null instead of propagating the error
        return userDao.get(id).catch { emit(null) }
    }

    override suspend fun deleteById(ids: List<String>): Int {
        val mIds = ids.toMutableList()
        // Batches hold at most 500 ids, so 1,200 ids become calls of 500, 500 and 200, each
        // returned count added to result.
        val perSize = 500
        var result = 0

        while (mIds.isNotEmpty()) {
            val perList = mIds.take(perSize)
            // removeAll drops every copy of the taken ids, so duplicates later in the list are
            // never sent again.
            mIds.removeAll(perList)

            result += userDao.deleteById(perList)
        }

        return result
    }

    override suspend fun updateDisplayName(userId: String, name: String?) {
        userDao.updateDisplayName(userId, name)
    }

    override suspend fun updateAvatar(userId: String, url: String?) {
        userDao.updateAvatar(userId, url)
    }
}
