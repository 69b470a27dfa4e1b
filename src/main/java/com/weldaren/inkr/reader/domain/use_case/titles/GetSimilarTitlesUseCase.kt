/*
 * Declares a contract that takes a list of title ids and a requesting value, and streams results
 * holding a map from String keys to lists of titles.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetSimilarTitlesUseCase {
    fun execute(
        titleIds: List<String>,
        dataRequestingValue: DataRequestingValue<TitleRequestField>
    ): Flow<DomainResult<Map<String, List<DomainTitle>>>>
}
