/*
 * Contract for turning a content query request body into a list of matching title ids, returned
 * synchronously inside a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface FetchTitleIdsForTopPickUseCase {
    fun execute(
        contentQueryRequestBody: ContentQueryRequestBody,
    ): DomainResult<List<String>>
}
