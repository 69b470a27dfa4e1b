/*
 * Contract for a stream of similar-title sections for a title, with each emission wrapped in a
 * DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetViewerSimilarOpenFromNotification {
    fun execute(titleId: String): Flow<DomainResult<List<SectionTitle>>>
}
