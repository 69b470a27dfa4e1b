/*
 * Builds a flow that, on each collect, subscribes to the upstream creator-list flow and sends its
 * values through creatorPairCollector. Each creator result therefore reaches the caller as a list
 * of creator and role pairs.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun creatorPairFlow(
    upstream: Flow<ICDResult<List<IKCreator>, ICDError>>,
    creatorMaps: Map<String, List<String>>,
): Flow<ICDResult<List<Pair<IKCreator, String?>>, ICDError>> {
    return object : Flow<ICDResult<List<Pair<IKCreator, String?>>, ICDError>> {
        override suspend fun collect(collector: FlowCollector<ICDResult<List<Pair<IKCreator, String?>>, ICDError>>) {
            // Work is delegated entirely. Nothing runs until collect is called, and each call
            // collects upstream again with the same creatorMaps.
            upstream.collect(
                creatorPairCollector(
                    collector = collector,
                    creatorMaps = creatorMaps,
                )
            )
        }
    }
}
