/*
 * Declares a use case that lists payment methods as filter objects; showAll defaults to false when
 * callers omit it.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetAllPaymentMethodUseCase {
    fun execute(showAll: Boolean = false): Flow<DomainResult<List<FilterObject>>>
}
