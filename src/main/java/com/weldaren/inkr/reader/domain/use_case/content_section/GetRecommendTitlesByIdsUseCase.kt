/*
 * Declares the contract for loading recommended section titles described by a data request body,
 * as a flow whose results may be null.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetRecommendTitlesByIdsUseCase {

    fun execute(
        dataRequestBody: DataRequestBody,
    ): Flow<DomainResult<List<SectionTitle>>?>
}
