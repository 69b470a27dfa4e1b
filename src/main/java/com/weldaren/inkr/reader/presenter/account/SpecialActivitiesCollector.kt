/*
 * Unwraps each domain config result and forwards its available activities; a result whose data is
 * null yields null downstream.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

class SpecialActivitiesCollector<T>(
    private val collector: FlowCollector<List<InkActivity>?>
): FlowCollector<DomainResult<InkConfig?>> {
    override suspend fun emit(value: DomainResult<InkConfig?>) {
        collector.emit(value.data?.availableActivities)
    }
}
