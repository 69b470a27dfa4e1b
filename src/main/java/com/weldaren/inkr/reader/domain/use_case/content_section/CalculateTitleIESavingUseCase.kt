/*
 * Contract for the saving summary of one title, computed from its chapter list, which may be null.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.DiscountInformation
import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter

interface CalculateTitleIESavingUseCase {
    suspend fun execute(chapters: List<BasicChapter>?): DiscountInformation
}
