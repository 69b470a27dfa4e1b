/*
 * Exposes a user's avatar as a flow read from user storage, or a single null when no user is
 * given.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

internal fun UserRepositoryImpl.avatarFlowFor(user: User?): Flow<String?> {
    if (user == null) {
        return flow { emit(null) }
    }

    // Each record the storage flow emits for this id becomes its avatar, and a null record becomes
    // null.
    return userStorage.get(user.id).mapLatest { it?.avatar }
}
