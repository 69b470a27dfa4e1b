/*
 * Filters a User flow so that collectors only see users with a non-empty id, by collecting
 * upstream through ShowMergeSyncDialogFilterCollector on each collect call.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.reader.domain.entities.account.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ShowMergeSyncDialogFilterFlow(
    private val upstream: Flow<User>,
) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(
            ShowMergeSyncDialogFilterCollector(collector)
        )
    }
}
