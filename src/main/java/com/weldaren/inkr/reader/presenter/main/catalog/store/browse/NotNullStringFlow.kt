/*
 * Wraps a nullable-string flow so that collecting it yields only non-null strings. Each collection
 * subscribes to the upstream again and passes its values through a NotNullStringCollector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullStringFlow(
    private val upstream: Flow<String?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            NotNullStringCollector(collector = collector)
        )
    }
}
