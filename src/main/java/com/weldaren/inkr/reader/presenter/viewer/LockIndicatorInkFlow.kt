/*
 * Turns a flow of user-data results into a flow of ink amounts. Each collection collects the
 * source once through LockIndicatorInkCollector, which supplies 0 for missing values.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorInkFlow(
    private val source: Flow<DomainResult<IKUserData>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(LockIndicatorInkCollector(collector))
    }
}
