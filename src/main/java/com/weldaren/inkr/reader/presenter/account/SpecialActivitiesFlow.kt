/*
 * Exposes a flow of config results as a flow of activity lists: collecting it collects the source
 * with SpecialActivitiesCollector, emitting one possibly-null list per upstream result.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialActivitiesFlow(
    private val flow: Flow<DomainResult<InkConfig?>>
) : Flow<List<InkActivity>?> {
    override suspend fun collect(collector: FlowCollector<List<InkActivity>?>) {
        flow.collect(SpecialActivitiesCollector<List<InkActivity>?>(collector))
    }
}
