/*
 * Turns each emitted User into an Event holding the view model's initial-sync flag; the User's
 * contents are never read.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.FlowCollector

class MergeSyncDialogEventCollector (
    private val collector: FlowCollector<Event<Boolean>>,
    private val model: MainViewModel
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        // The sync repository is queried again on each emission.
        collector.emit(Event(model.syncRepository.isAlreadyDoInitialSync()))
    }
}
