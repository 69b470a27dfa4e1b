/*
 * Returns promotions from fetchInboxPromotions with untitled entries removed, and falls back to
 * the cache when the fetch status is ERROR. A successful fetch also caches its filtered list in a
 * coroutine on externalScope, which execute does not wait for. Cache writes key on the first
 * promotion's userId, while reads use the id from userRepository.
 */
package com.weldaren.inkr.reader.domain.use_case.promotion

import com.weldaren.inkr.reader.domain.entities.promotion.InboxPromotion
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.promotion.PromotionsRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetInboxPromotionsUseCaseImpl(
    private val promotionsRepository: PromotionsRepository,
    private val userRepository: UserRepository,
    private val externalScope: CoroutineScope = GlobalScope,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) :
    GetInboxPromotionsUseCase {
    override suspend fun execute(): DomainResult<out List<InboxPromotion>> {
        val inboxPromotionsFromNetwork =
            promotionsRepository.fetchInboxPromotions()
        // Any non-ERROR status counts here, so data may be null, and the success result then
        // carries null.
        if (inboxPromotionsFromNetwork.status != DomainResult.Status.ERROR) {
            val data = inboxPromotionsFromNetwork.data?.filter {
                !it.title.isNullOrEmpty()
            }
            // The returned result does not depend on this write finishing.
            externalScope.launch(defaultDispatcher) {
                cacheInboxPromotions(data.orEmpty())
            }
            return DomainResult.success(data)
        } else {
            return getUserPromotionsFromCache(userId = userRepository.getUserId())

        }
    }

    private suspend fun cacheInboxPromotions(inboxPromotions: List<InboxPromotion>) {
        // An empty list, or a null or empty userId on the first item, skips caching.
        inboxPromotions.getOrNull(0)?.userId?.let { userId ->
            if (userId.isNotEmpty()) {
                promotionsRepository.cacheInboxPromotions(userId, inboxPromotions)
            }
        }
    }

    private suspend fun getUserPromotionsFromCache(userId: String?): DomainResult<out List<InboxPromotion>> {
        // Only a missing user id makes the fallback an error.
        return if (userId.isNullOrEmpty()) {
            DomainResult.error(Exception("Error when get inbox promotions"))
        } else {
            val inboxPromotions = promotionsRepository.getInboxPromotionsFromCache(userId).data
            // A null or empty cache read becomes a success with an empty list.
            if (inboxPromotions.isNullOrEmpty()) {
                DomainResult.success(listOf())
            } else {
                DomainResult.success(inboxPromotions)
            }
        }
    }
}
