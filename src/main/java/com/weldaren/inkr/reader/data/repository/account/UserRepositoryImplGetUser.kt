/*
 * Converts a possibly null stored user record into a single-emission flow of the domain user,
 * copying id, email, name and avatar.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity
import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun userFlowFor(entity: UserEntity?): Flow<User?> {
    // A missing record still yields a flow, emitting exactly one null.
    if (entity == null) {
        return flow { emit(null) }
    }

    return flow {
        emit(
            User(
                entity.id,
                entity.email,
                entity.name,
                entity.avatar,
            )
        )
    }
}
