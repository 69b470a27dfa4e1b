/*
 * Declares a use case that takes chapters grouped by String key, optional payment info and
 * optional nested rent dates, and returns a map of the same shape.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import java.util.Date

interface CalculateDomainChaptersLockedStatusUseCase {
    suspend fun execute(
        mapTitleWithChapters: Map<String, List<DomainChapter>>,
        userPaymentInfo: PaymentUserInfo?,
        userRentingInfo: Map<String, Map<String, Date>>?
    ): Map<String, List<DomainChapter>>
}
