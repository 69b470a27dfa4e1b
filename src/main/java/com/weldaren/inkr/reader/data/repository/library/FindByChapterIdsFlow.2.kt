package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FindByChapterIdsResultFlow<T>(
    private val upstream: Flow<T>
) : Flow<DomainResult<List<*>>> {

    /**
     * Each collect re-runs upstream. Upstream exceptions propagate unchanged and are not turned
     * into results.
     */
    override suspend fun collect(collector: FlowCollector<DomainResult<List<*>>>) {
        upstream
            .collect(FindByChapterIdsResultCollector(collector))
    }
}
