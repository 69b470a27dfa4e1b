/*
 * Declares the contract for loading section titles that match a content query, emitted as a flow
 * of domain results.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetConditionBaseTitlesUseCase {
    /**
     * Each emission is either a list of titles or an error.
     */
    fun execute(
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody
    ): Flow<DomainResult<List<SectionTitle>>>
}
