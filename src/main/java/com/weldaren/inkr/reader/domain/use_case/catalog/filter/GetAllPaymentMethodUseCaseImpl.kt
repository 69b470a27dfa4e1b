/*
 * Implements payment-method listing by forwarding showAll to the repository's getPaymentMethods
 * and returning that flow as is. The false default comes from the interface, since a Kotlin
 * override cannot restate it.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetAllPaymentMethodUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository,
) : GetAllPaymentMethodUseCase {
    override fun execute(showAll: Boolean): Flow<DomainResult<List<FilterObject>>> =
        titleFilterRepository.getPaymentMethods(showAll)
}
