/*
 * Contract for searching titles of any Title subtype, wrapping each emitted list in DomainResult;
 * the search term defaults to null.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.title.Title
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface LocalSearchUseCase<ModelTitle : Title> {
  fun execute(search: String? = null): Flow<DomainResult<List<ModelTitle>>>
}
