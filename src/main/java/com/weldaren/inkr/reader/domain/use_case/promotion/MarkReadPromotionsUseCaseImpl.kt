/*
 * Marks promotion messages read by passing the ids straight to the repository. Any error status
 * becomes an error result, carrying the repository's exception or a default one, and any other
 * status becomes a success holding Unit.
 */
package com.weldaren.inkr.reader.domain.use_case.promotion

import com.weldaren.inkr.reader.domain.repository.promotion.PromotionsRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class MarkReadPromotionsUseCaseImpl(
    private val promotionsRepository: PromotionsRepository,
): MarkReadPromotionsUseCase{
    override suspend fun execute(messageIds: List<String>): DomainResult<Any> {
        val readResult = promotionsRepository.readUserMessages(messageIds)
        return if(readResult.status == DomainResult.Status.ERROR){//Get error
            DomainResult.error(readResult.error ?: Exception("Error when mark read promotions"), null)
        }else{
            DomainResult.success(Unit)
        }
    }
}
