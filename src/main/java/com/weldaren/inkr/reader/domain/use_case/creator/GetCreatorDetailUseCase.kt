/*
 * Declares a contract for streaming one creator's details by id, wrapped in DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.creator

import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface GetCreatorDetailUseCase {
    fun execute(id: String): Flow<DomainResult<Creator>>
}
