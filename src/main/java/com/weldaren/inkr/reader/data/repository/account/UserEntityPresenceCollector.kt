/*
 * Adapts a downstream Boolean collector: each incoming value is forwarded as true when it is a
 * non-null UserEntity and false when null.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity

import kotlinx.coroutines.flow.FlowCollector

class UserEntityPresenceCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as UserEntity?) != null)
    }
}
