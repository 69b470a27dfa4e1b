/*
 * Adapts a flow of ICDResult.Success<T> into one typed as ICDResult.Success<List<SectionTitle>> by
 * handing each downstream collector to
 * StoreDynamicTitleListingViewModelGetTitlesMappedFlowCollector.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreDynamicTitleListingViewModelGetTitlesMappedFlow<T>(
    private val upstream: Flow<ICDResult.Success<T>>
) : Flow<ICDResult.Success<List<SectionTitle>>> {

    override suspend fun collect(collector: FlowCollector<ICDResult.Success<List<SectionTitle>>>) {
        // Each collect call starts a fresh collection of the upstream, so no work runs until
        // something collects.
        upstream.collect(StoreDynamicTitleListingViewModelGetTitlesMappedFlowCollector(collector))
    }
}
