/*
 * Rents a chapter through the store transaction manager, passing only the text after the last
 * hyphen of each id along with the ink cost.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class RentChapterUseCaseImpl(
    private val storeTransactionManager: StoreTransactionManager,
) : RentChapterUseCase {

    override suspend fun execute(
        titleId: String,
        chapterId: String,
        rentInk: Int,
    ): DomainResult<Unit> {
        // For example, titleId "title-42" becomes "42", and an id with no hyphen is passed whole;
        // the manager's result is returned as is.
        return storeTransactionManager.rentChapter(
            titleId = titleId.split("-").lastOrNull()
                ?: return DomainResult.error(Exception("Error while extract title number")),
            chapterId = chapterId.split("-").lastOrNull()
                ?: return DomainResult.error(Exception("Error while extract chapter number")),
            rentInk = rentInk
        )
    }
}
