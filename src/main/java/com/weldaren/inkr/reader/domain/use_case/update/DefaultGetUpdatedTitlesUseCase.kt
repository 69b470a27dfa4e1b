/*
 * Declares a contract that streams a result holding a list of titles, requesting only the fields
 * carried by the given requesting value.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface DefaultGetUpdatedTitlesUseCase {
    fun execute(dataRequestingValue: DataRequestingValue<TitleRequestField>): Flow<DomainResult<List<DomainTitle>>>
}
