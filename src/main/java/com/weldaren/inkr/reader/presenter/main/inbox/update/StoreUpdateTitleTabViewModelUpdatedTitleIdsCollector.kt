package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

// Merges all chapter id lists of the result into one list without duplicates.
class StoreUpdateTitleTabViewModelUpdatedTitleIdsCollector(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<DomainResult<Map<String, List<String>>?>> {
    override suspend fun emit(`value`: DomainResult<Map<String, List<String>>?>) {
        // A result without data yields an empty list, never null. For example, {t1:[a,b],
        // t2:[b,c]} gives [a,b,c].
        downstream.emit(value.data?.values?.flatten()?.distinct() ?: emptyList())
    }
}
