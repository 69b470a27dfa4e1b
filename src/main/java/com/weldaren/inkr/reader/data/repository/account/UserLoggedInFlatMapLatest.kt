/*
 * Chooses a presence stream for each user and forwards it: a null user gives one false, otherwise
 * storage for user.id is watched for its entity. emitAll suspends until that stream ends.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.domain.entities.account.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class UserLoggedInFlatMapLatest(private val repository: UserRepositoryImpl) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, user: User?) {
        val flow: Flow<Boolean> = if (user == null) {
            LoggedOutFlow()
        } else {
            UserEntityPresenceFlow(repository.userStorage.get(user.id))
        }
        collector.emitAll(flow)
    }
}
