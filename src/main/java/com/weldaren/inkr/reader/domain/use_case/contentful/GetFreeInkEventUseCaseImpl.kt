/*
 * Builds the free ink event list for the current user. It reads cached events, fetches them when
 * the cache is empty, keeps only Android ones, and returns an empty list in review mode. It then
 * chooses events by comparing the user's audiences with each event's audiences. Every result goes
 * through the gift-code check and is sorted by weight, then update time, both descending.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.FreeInkEvent
import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForNoAudienceUser
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetCombineAudiencesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetFreeInkEventUseCaseImpl(
    private val contentfulDataRepository: ContentfulDataRepository,
    private val appConfigRepository: AppConfigRepository,
    private val storeTransactionManager: StoreTransactionManager,
    private val getCombineAudiencesUseCase: GetCombineAudiencesUseCase,
) : GetFreeInkEventUseCase {

    override suspend fun execute(): DomainResult<List<FreeInkEvent>> {
        // A null data result counts as empty, so an empty or failed cache read leads to the
        // network fetch on the next line.
        var events = contentfulDataRepository.getFreeInkEvent().data ?: emptyList()
        if (events.isEmpty()) events = contentfulDataRepository.fetchFreeInkEvents().data ?: emptyList()
        // Events with null platforms fail the == true check and are dropped.
        events = events.filter { it.platforms?.contains(Platform.ANDROID) == true }

        // Only the first emitted config is read; a null config is treated as review mode being
        // off.
        val appReviewModeConfig = appConfigRepository.getAppReviewModeConfig().firstOrNull()
        if (appReviewModeConfig?.enable == true) return DomainResult.success(emptyList()) // In review mode, all free events are ignored.

        if (events.isEmpty()) return DomainResult.success(emptyList())
        val audiences = getCombineAudiencesUseCase.execute()

        // Events whose audiences are null or empty land in withoutAudience.
        val (withAudience, withoutAudience) = events.partition {
            !it.audiences.isNullOrEmpty()
        }

        // Keeps only events whose gift code is set and not yet claimed, checking five at a time
        val filterAvailableEvents: suspend (List<FreeInkEvent>) -> List<FreeInkEvent> = { fetchedEvents ->
            val eventsResults = mutableListOf<FreeInkEvent>()

            fetchedEvents.chunked(5).forEach { chunk ->
                val availableEvents = combine(
                    chunk
                        .map { event ->
                            flow<FreeInkEvent?> {
                                // Each flow in a chunk emits exactly once, and combine waits for
                                // all of them, so the chunk's claim checks run on IO concurrently.
                                // For example, 12 events are checked as 5, 5 and 2.
                                if (event.giftCode.isNullOrEmpty()) emit(null)
                                else emit(
                                    if (storeTransactionManager.isClaimedGiftCode(code = event.giftCode)) null
                                    else event
                                )
                            }.flowOn(Dispatchers.IO)
                        }
                ) { it.filterNotNull() }.firstOrNull()
                if (availableEvents != null) eventsResults.addAll(availableEvents)
            }

            eventsResults // no need add sort here
        }


        // if for all null user audiences
        if (audiences.isNullOrEmpty()) {
            // For users with no audiences, unaudienced events are shown unless marked ALWAYS_HIDE.
            val finalFetchedEvents = withoutAudience
                .filter { it.visibilityForNoAudienceUser != VisibilityForNoAudienceUser.ALWAYS_HIDE }
                .toMutableList()

            // Events marked ALWAYS_SHOW are added even if they carry audiences, so they reach
            // users without audiences.
            val missVisibilityForNoAudienceUser = events.filter {
                it.visibilityForNoAudienceUser == VisibilityForNoAudienceUser.ALWAYS_SHOW
            }.filter {
                // ALWAYS_SHOW events without audiences are already in the list, and this sysId
                // check keeps them from being added twice.
                !withoutAudience.map { a -> a.sysId }.toSet().contains(it.sysId)
            }
            finalFetchedEvents.addAll(missVisibilityForNoAudienceUser)
            return DomainResult.success(
                data = filterAvailableEvents(finalFetchedEvents)
                    .sortedWith(compareByDescending<FreeInkEvent> {
                        // A higher weight comes first; for equal weights, the later updatedAt
                        // comes first.
                        it.weight
                    }.thenByDescending { it.updatedAt })
            )
        }

        // Fetch event if user audiences match with eventsAudiences
        val eventsAudiences = withAudience.filter {
            // The user must hold every audience of the event: an event with [A, B] is excluded for
            // a user with only [A].
            audiences.containsAll(it.audiences ?: emptyList())
        }

        // When at least one audience event matches, unaudienced events are returned alongside the
        // matched ones.
        if (eventsAudiences.isNotEmpty()) {
            return DomainResult.success(
                data = filterAvailableEvents(eventsAudiences + withoutAudience)
                    .sortedWith(compareByDescending<FreeInkEvent> {
                        it.weight
                    }.thenByDescending { it.updatedAt })
            )
        }

        // if contentful Audiences does not match with userAudiences, then return only without audience event
        return DomainResult.success(
            data = filterAvailableEvents(withoutAudience)
                .sortedWith(compareByDescending<FreeInkEvent> {
                    it.weight
                }.thenByDescending { it.updatedAt })
        )
    }
}
