/*
 * Expands a library sync result into a flow of titles read from the database, then the network,
 * and forwards that flow's items to the collector.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchInboxFlatMapTransform(
    private val model: MainViewModel,
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        values: Any?,
    ) {
        // The cast is unchecked, and a null data list is treated as empty.
        val domainResult = values as DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>
        val data = domainResult.data ?: emptyList()
        // associateBy keeps the last entry when two synced titles share an oid, while ids keeps
        // every oid, duplicates included.
        val map = data.associateBy { it.oid }
        val ids = data.map { it.oid }
        val flow = model.icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
            ids,
            LibraryDataModel.requestFields
        )
        val flatMappedFlow = FetchInboxMappedFlow(
            upstream = flow,
            syncedModelsMap = map
        )
        // emitAll suspends until the combined flow completes.
        flowCollector.emitAll(flatMappedFlow)
    }
}
