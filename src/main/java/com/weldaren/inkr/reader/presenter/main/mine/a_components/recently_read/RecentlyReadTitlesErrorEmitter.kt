/*
 * Turns a failed title result into an error emission on the library data flow. It must only be
 * built with an ICDResult.Error.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class RecentlyReadTitlesErrorEmitter(
    private val ikTitlesResult: ICDResult<List<IKTitle>, ICDError>,
) {
    suspend fun emitTo(collector: FlowCollector<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>>) {
        // The cast throws ClassCastException if the stored result is a success, so callers must
        // check for an error first.
        collector.emit(DataResult.error((ikTitlesResult as ICDResult.Error).exception))
    }
}
