/*
 * Lets a flow emitting update-title sections send a loading DataResult with one suspending call.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResult<List<UpdateTitleSectionData>>>.emitLoading() {
    emit(DataResult.loading())
}
