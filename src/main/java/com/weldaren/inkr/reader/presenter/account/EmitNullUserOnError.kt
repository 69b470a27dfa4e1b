/*
 * Error handler for user flows that discards the throwable and emits a null user instead.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.FlowCollector

internal val  emitNullUserOnError: suspend (FlowCollector<User?>, Throwable) -> Unit = {
        collector, err
    ->
    collector.emit(null)
}
