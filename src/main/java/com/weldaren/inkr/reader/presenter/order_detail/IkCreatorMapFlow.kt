/*
 * Wraps a flow of creator-and-string results. Each collection collects the source again, passing
 * every emission through an IkCreatorMapCollector. That collector is built around the downstream
 * collector and the shared creatorMaps, so nothing runs until someone collects.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class IkCreatorMapFlow(
    private val source: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
    private val creatorMaps: HashMap<String, String>
) : Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>> {

    override suspend fun collect(collector: FlowCollector<ICDResult<List<Pair<IKCreator, String>>, ICDError>>) {
        source.collect(
            IkCreatorMapCollector(
                collector,
                creatorMaps
            )
        )
    }
}
