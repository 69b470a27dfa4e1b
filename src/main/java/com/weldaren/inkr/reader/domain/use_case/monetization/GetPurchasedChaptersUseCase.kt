/*
 * Declares a use case that streams, as a DomainResult, the purchased chapters found for a given
 * list of chapter IDs.
 */
package com.weldaren.inkr.reader.domain.use_case.monetization

import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetPurchasedChaptersUseCase {
    fun execute(chapterIds: List<String>): Flow<DomainResult<List<PurchasedChapter>>>
}
