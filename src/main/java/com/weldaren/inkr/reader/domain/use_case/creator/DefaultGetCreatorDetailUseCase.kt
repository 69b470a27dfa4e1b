/*
 * Declares a contract for fetching details of several creators in one call, returned as a flow of
 * DomainResult holding a list of Creator.
 */
package com.weldaren.inkr.reader.domain.use_case.creator

import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface DefaultGetCreatorDetailUseCase {
    /**
     * The title request value and the strategy are passed through with the creator ids.
     */
    fun execute(
        creatorIds: List<String>,
        dataRequestingValueForTitle: DataRequestingValue<TitleRequestField>,
        strategy: DataRequestingStrategy
    ): Flow<DomainResult<List<Creator>>>
}
