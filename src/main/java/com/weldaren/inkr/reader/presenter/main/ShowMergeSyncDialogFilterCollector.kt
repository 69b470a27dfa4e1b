/*
 * Forwards a value to the wrapped collector only when, cast to User, it is non-null and has a
 * non-empty id; any other value is dropped without notice.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.reader.domain.entities.account.User

import kotlinx.coroutines.flow.FlowCollector

class ShowMergeSyncDialogFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as User?)?.id.isNullOrEmpty().not()) {
            collector.emit(value)
        }
    }
}
