/*
 * Contract for listing updated titles, optionally filtered by a search string that defaults to
 * null.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface SearchUpdateTitlesUseCase {
    fun execute(search: String? = null): Flow<DomainResult<List<DomainTitle>>>
}
