/*
 * Turns each emitted title query result into a Boolean for the downstream collector, true only
 * when the first title reads left to right.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import kotlinx.coroutines.flow.FlowCollector

class ReadingLtrCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as ICDResult<List<IKTitle>, ICDError>
        val isLtr = when(result) {
            is ICDResult.Success -> {
                // Compares the raw direction value, so an empty title list gives false.
                result.data.firstOrNull()?.readingDirection == ReadingDirection.LEFT_TO_RIGHT.value
            }
            is ICDResult.Error -> {
                // An error maps to false, so each input still yields one value downstream.
                false
            }
        }
        collector.emit(isLtr)
    }
}
