/*
 * Emits a single null when no user is given; otherwise it forwards whatever userFlowFor produces
 * for each stored record under that user's id.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<User?>.emitUserFlow(impl: UserRepositoryImpl, value: User?) {
    val localFlow = if (value == null) flow {
        emit(null)
    } else {
        // flatMapLatest cancels the previous inner flow whenever storage emits a newer record.
        impl.userStorage.get(value.id)
            .flatMapLatest { userFlowFor(it) }
    }
    emitAll(localFlow)
}
