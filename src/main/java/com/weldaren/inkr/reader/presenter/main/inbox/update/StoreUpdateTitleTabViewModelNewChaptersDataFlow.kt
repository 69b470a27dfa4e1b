/*
 * Turns the view model's icdClient chapter lookup into emissions on the given collector. Each
 * result passes through a map step: successful chapter lists are reordered, and errors are
 * forwarded unchanged.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The sort key is value.indexOf(chapter.oid), so ids [b, a] put chapter b before chapter a. A
 * duplicated id counts at its first position. A chapter whose oid is missing from value gets index
 * -1 and sorts first.
 */
class StoreUpdateTitleTabViewModelNewChaptersDataFlow(private val viewModel: StoreUpdateTitleTabViewModel) {
    // Loads the chapters for the given ids, keeping the order of the requested ids.
    suspend operator fun invoke(collector: FlowCollector<ICDResult<List<IKChapter>, ICDError>>, `value`: List<String>): Unit = collector.emitAll(flow = viewModel.icdClient.getPreferredLocalIKObjects(value, ChapterRequestField.allFields, NewChaptersSubscriberFilter(value)).map { result -> when (result) { is ICDResult.Success -> ICDResult.Success(result.data.sortedBy { chapter -> value.indexOf(chapter.oid) }); is ICDResult.Error -> result } })
}
