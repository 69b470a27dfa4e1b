/*
 * Declares a use case that takes an excludeTitleId string, a content query body and a data request
 * body, and emits a nullable list of SectionTitle as a Flow of DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetRecommendNewUseCase {
    fun execute(
        excludeTitleId: String,
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody,
    ): Flow<DomainResult<List<SectionTitle>?>>
}
