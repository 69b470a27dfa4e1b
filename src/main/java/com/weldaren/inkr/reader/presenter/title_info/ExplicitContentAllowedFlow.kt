/*
 * Wraps any source flow so that collecting it yields one Boolean per source value, through
 * ExplicitContentAllowedCollector.
 */
package com.weldaren.inkr.reader.presenter.title_info

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ExplicitContentAllowedFlow(
    private val source: Flow<*>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ExplicitContentAllowedCollector(collector))
    }
}
