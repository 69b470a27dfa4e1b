/*
 * Declares the contract for loading top-pick recommended titles as a stream of domain results.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetRecommendTopPickUseCase {
    /**
     * Takes both a content query body and a data request body, and emits lists of section titles.
     */
    fun execute(
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody
    ): Flow<DomainResult<List<SectionTitle>>>
}
