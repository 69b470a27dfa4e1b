/*
 * Adapts a downstream collector of UpdateTitle results so it can receive IKTitle results. Each
 * Success list is rebuilt by looking up every title's oid in syncedModelsMap and mapping the match
 * with mapToDataModel. The result is forwarded to the wrapped collector within the same emit call.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters

import kotlinx.coroutines.flow.FlowCollector

/**
 * Decorator for convert type from [IKTitle] to [UpdateTitle].
 * Titles without a synced model are dropped; errors are passed through unchanged.
 */
class FetchInboxMapCollector(
    private val collector: FlowCollector<ICDResult<List<UpdateTitle>, ICDError>>,
    private val syncedModelsMap: Map<String, LibrarySyncedTitleWithUpdatedChapters>,
) : FlowCollector<ICDResult<List<IKTitle>, ICDError>> {

    /**
     * Example: a Success of three titles where only one oid is a key in the map reaches downstream
     * as a Success of one UpdateTitle. Kept titles stay in input order, and mapToDataModel always
     * gets null as its second argument.
     */
    override suspend fun emit(value: ICDResult<List<IKTitle>, ICDError>) {
        collector.emit(
            when (value) {
                is ICDResult.Success -> ICDResult.Success(
                    value.data.mapNotNull { title ->
                        syncedModelsMap[title.oid]
                            ?.mapToDataModel(
                                title,
                                null,
                            )
                    },
                )
                is ICDResult.Error -> value
            }
        )
    }
}
