package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.Keyword
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

/**
 * Provides capability to search on catalog's data
 */
interface KeywordSearchUseCase {

    /**
     * Returns keywords matching the query
     */
    fun execute(query: String): Flow<DomainResult<List<Keyword>>>
}
