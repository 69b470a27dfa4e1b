/*
 * Adapts a Flow of User into a Flow of Event<Boolean> by routing every upstream User through
 * MergeSyncDialogEventCollector.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergeSyncDialogEventFlow (
    private val flow: Flow<User>,
    private val model: MainViewModel,
): Flow<Event<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Event<Boolean>>) {
        // Nothing upstream runs until this flow is collected, and each collection starts a new
        // upstream collection.
        flow.collect(MergeSyncDialogEventCollector(collector, model))
    }
}
