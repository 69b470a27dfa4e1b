/*
 * Declares a contract that streams a result wrapping a list of titles, chosen through an
 * identifiers provider type, with fields from the requesting value and a given requesting
 * strategy.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.TitleIdentifiersProviderType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetTitlesUseCase {
    fun execute(
        iProviderType: TitleIdentifiersProviderType,
        requestingValue: DataRequestingValue<TitleRequestField>,
        strategy: DataRequestingStrategy
    ): Flow<DomainResult<List<DomainTitle>>>
}
