/*
 * Converts numeric upstream values to Int and emits them downstream as success DomainResults.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class NumberOfTitlesResultCollector<T>(
    private val downstream: FlowCollector<DomainResult<Int>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // toInt truncates, so a Long 5 and a Double 5.9 both give 5.
        val intValue = (value as Number).toInt()
        downstream.emit(DomainResult.success(intValue))
    }
}
