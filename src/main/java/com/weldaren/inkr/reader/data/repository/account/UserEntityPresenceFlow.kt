/*
 * Turns a stream of optional user entities into presence flags by collecting the source through
 * UserEntityPresenceCollector each time this flow is itself collected.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserEntityPresenceFlow(private val source: Flow<UserEntity?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UserEntityPresenceCollector(collector))
    }
}
