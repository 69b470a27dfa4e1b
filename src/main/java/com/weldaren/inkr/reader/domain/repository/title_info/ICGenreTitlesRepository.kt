/*
 * Declares two one-shot suspending calls. One turns a content query into title ids. The other
 * loads titles with social stats for a data request body.
 */
package com.weldaren.inkr.reader.domain.repository.title_info

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICTitleWithSocialStats
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface ICGenreTitlesRepository {
    suspend fun fetchTitleIds(
        contentQueryRequestBody: ContentQueryRequestBody
    ): DomainResult<List<String>>

    suspend fun titles(dataRequestBody: DataRequestBody): DomainResult<List<ICTitleWithSocialStats>>
}
