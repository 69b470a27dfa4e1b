/*
 * Adapts a collector of genre lists so it can receive ICDResult values from an untyped flow.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre

import kotlinx.coroutines.flow.FlowCollector

internal class GenresCollector<T>(private val downstream: FlowCollector<List<IKGenre>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generic types are erased, so the cast checks only for ICDResult and any other value
        // throws; a null successData() is sent on as an empty list.
        downstream.emit((value as ICDResult<List<IKGenre>, *>).successData() ?: emptyList())
    }
}
