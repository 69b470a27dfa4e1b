/*
 * Declares a suspend use case that takes a title's chapters along with payment, sale and rent
 * inputs, and returns a list of chapters.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import java.util.Date

interface CalculateChapterLockedStatusUseCase {
    suspend fun execute(
        titleId: String,
        chapterList: List<Chapter>,
        paymentUserInfo: PaymentUserInfo?,
        isRemovedFromSale: Boolean = false,
        chapterRentData: Map<String, Date>?
    ): List<Chapter>
}
