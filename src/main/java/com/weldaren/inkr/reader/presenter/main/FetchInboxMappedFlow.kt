/*
 * Presents an upstream flow of IKTitle results as a flow of UpdateTitle results by routing every
 * emission through FetchInboxMapCollector with the shared syncedModelsMap.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchInboxMappedFlow(
    private val upstream: Flow<ICDResult<List<IKTitle>, ICDError>>,
    private val syncedModelsMap: Map<String, LibrarySyncedTitleWithUpdatedChapters>,
) : Flow<ICDResult<List<UpdateTitle>, ICDError>> {
    /**
     * Nothing runs until collect is called; each call collects upstream again with a fresh mapping
     * collector bound to this downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<ICDResult<List<UpdateTitle>, ICDError>>) {
        upstream.collect(
            FetchInboxMapCollector(
                collector,
                syncedModelsMap,
            )
        )
    }
}
