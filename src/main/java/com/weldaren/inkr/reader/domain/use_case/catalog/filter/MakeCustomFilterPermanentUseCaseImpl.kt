/*
 * Marks a custom filter permanent only after confirming that it exists, and turns any exception
 * into false.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

class MakeCustomFilterPermanentUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository
) : MakeCustomFilterPermanentUseCase {
    override suspend fun execute(id: Int): Boolean {
        return try {
            // Exceptions from reading the flow, including any thrown by firstSuccessOrError, are
            // caught below and give false.
            val customFilter = titleFilterRepository.getCustomFilterByID(id).firstSuccessOrError()
            // A missing filter returns false before the repository update is ever called.
            if (customFilter.data == null) return false

            return titleFilterRepository.makeCustomFilterPermanent(id)
        } catch (_: Exception) {
            false
        }
    }
}
