/*
 * Presents an upstream flow as Booleans by collecting it through IsExistedBooleanCollector each
 * time collect is called.
 */
package com.weldaren.inkr.reader.data.repository.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsExistedBooleanFlow<T>(
    private val upstream: Flow<T>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream
            .collect(IsExistedBooleanCollector(collector))
    }
}
