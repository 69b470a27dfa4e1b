/*
 * Emits exactly one value into the receiving flow collector and suspends until downstream handling
 * of that value returns.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle

import kotlinx.coroutines.flow.FlowCollector

// Fallback emission: no titles, paired with a generic error.
internal suspend fun FlowCollector<Pair<List<LibrarySyncedRecentlyReadTitle>, ICDResult<List<IKTitle>, ICDError>>>.emitEmptyTitleIdsWithError() {
    // Any exception thrown by the downstream collector while handling this value propagates out of
    // this call.
    emit(
        Pair(
            emptyList(),
            ICDResult.Error(ICDError.SomeThingWentWrong)
        )
    )
}
