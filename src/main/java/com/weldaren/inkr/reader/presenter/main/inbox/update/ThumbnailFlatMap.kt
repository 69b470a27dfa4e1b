/*
 * Maps a result of image ids into a flow of image results for the collector. An error is emitted
 * as it is. A success passes the ids to getPreferredLocalIKObjects together with
 * ThumbnailImagesMatchPredicate built from the same ids, then forwards every emission of the
 * returned flow.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ThumbnailFlatMap(
    private val model: StoreUpdateTitleTabViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ICDResult<List<IKImage>, ICDError>>,
        data: ICDResult<List<String>, ICDError>,
    ) {
        when (data) {
            is ICDResult.Error -> collector.emit(data)
            is ICDResult.Success -> {
                val ids = data.data
                // The predicate gets the same id list, so its size check compares against exactly
                // the requested ids. emitAll suspends until the returned flow completes.
                collector.emitAll(
                    model.icdClient.getPreferredLocalIKObjects(
                        ids,
                        emptyList(),
                        ThumbnailImagesMatchPredicate(ids),
                    )
                )
            }
        }
    }
}
