/*
 * Contract for a flow of per-title chapter ad data in DomainResult, whose list may be null.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.viewer.ChapterAdData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetChaptersAdsDataUseCase {
    fun execute(titleId: String): Flow<DomainResult<List<ChapterAdData>?>>
}
