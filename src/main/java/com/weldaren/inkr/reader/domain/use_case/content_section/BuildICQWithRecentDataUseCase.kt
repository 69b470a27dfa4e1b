/*
 * Builds a content query request body; recently read titles are filtered out unless the caller
 * says otherwise.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody

interface BuildICQWithRecentDataUseCase {
    suspend fun execute(filterRecentlyRead: Boolean = true): ContentQueryRequestBody
}
