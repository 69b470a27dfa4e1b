/*
 * Declares the contract for loading chapters of several titles at once, delivered as a flow of
 * DomainResult values that each carry a map from string keys to chapter lists.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.ChapterIdentifiersProviderType
import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

/**
 * Callers choose the identifier provider, the chapter fields to request and the requesting
 * strategy; observePaymentInfo defaults to true.
 */
interface GetChaptersForTitlesUseCase {
    /**
     * @param observePaymentInfo nếu muốn nhận về payment info của chapter
     */
    fun execute(
        iProviderType: ChapterIdentifiersProviderType,
        requestingValue: DataRequestingValue<ChapterRequestField>,
        strategy: DataRequestingStrategy,
        observePaymentInfo: Boolean = true
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>>
}
