/*
 * Passes showAllOption to the repository's getStatuses and returns its flow untouched. The
 * interface's false default applies when callers omit the flag.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class StoreGetAllStatusesUseCaseImpl(private val storeTitleFilterRepository: StoreTitleFilterRepository) :
    StoreGetAllStatusesUseCase {
    override fun execute(showAllOption: Boolean): Flow<DomainResult<List<FilterObject>>> {
        return storeTitleFilterRepository.getStatuses(showAllOption)
    }
}
