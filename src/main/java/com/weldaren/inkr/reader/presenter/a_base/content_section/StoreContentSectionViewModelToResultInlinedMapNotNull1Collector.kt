package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the non-null data of each result to the downstream collector.
 */
public class StoreContentSectionViewModelToResultInlinedMapNotNull1Collector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<DomainResult<T>> {
    override suspend fun emit(value: DomainResult<T>) {
        // Results without data are dropped silently, so downstream never receives null or any sign
        // of the skipped result.
        val data = value.data ?: return
        downstream.emit(data)
    }
}
