/*
 * Builds a live IEPerksData summary for one title from three sources: the locally stored title,
 * its chapters with computed locked status, and the user's payment info. The title flow supplies
 * the chapter ids. Chapters are then loaded from local storage without network calls and paired
 * with a locked-status map from CalculateChapterLockedStatusUseCase. combine recomputes counts,
 * prices, savings and the latest future subscriber access end time whenever any source emits. A
 * missing title or failed chapter load yields a success holding null rather than an error.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.observeLocalObjects
import com.weldaren.inkr.reader.utils.transformToIKObjectWithoutNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class GetIEPerksDataUseCaseImpl(
    val userRepository: UserRepository,
    val calculateIESavingUseCase: CalculateIESavingUseCase,
    val icdClient: ICDClient,
    val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
) : GetIEPerksDataUseCase {

    override fun execute(titleId: String): Flow<DomainResult<IEPerksData?>> {
        val titleFlow = icdClient.observeLocalObjects<IKTitle>(
            listOf(titleId),
        )
        // Chapter ids come from the title's chapterList, and a null list becomes empty so the
        // chain still emits.
        val chaptersFlow = titleFlow.transformToOIDListFlow {
            it.chapterList ?: emptyList()
        }.transformToIKObjectWithoutNetworkCall<IKChapter>(icdClient).transformLatest { chaptersResult ->
            when (chaptersResult) {
                is ICDResult.Success -> {
                    val chapters = chaptersResult.data
                    // Because this runs inside transformLatest, a new chapter list cancels
                    // collection of the previous list's status flow, so status maps are never
                    // paired with an outdated list.
                    calculateChapterLockedStatusUseCase.execute(
                        titleId,
                        chapters,
                    ).mapLatest {
                        // Each status map is paired with the exact chapter list it was computed
                        // for, so the mapping below reads both from one emission.
                        ICDResult.Success(Pair(chapters, it))
                    }.let {
                        emitAll(it)
                    }
                }
                is ICDResult.Error -> {
                    // Errors are forwarded unchanged so combine still receives a chapters value
                    // and can turn it into a null result.
                    emitAll(flow { emit(chaptersResult) })
                }
            }
        }
        // combine emits nothing until all three flows have emitted at least once, then re-runs the
        // block on every later emission from any of them.
        return combine(
            titleFlow,
            chaptersFlow.map {
                when (it) {
                    is ICDResult.Success -> {
                        it.data.let { (chapters, chapterLockedStatusHashMap) ->
                            ICDResult.Success(
                                chapters.mapNotNull {
                                    // A chapter absent from the status map is treated as LOCKED,
                                    // and mapNotNull drops any chapter that fromIKChapter returns
                                    // null for.
                                    Chapter.fromIKChapter(
                                        it,
                                        chapterLockedStatusHashMap[it.oid]
                                            ?: ChapterLockedStatus.LOCKED,
                                    )
                                },
                            )
                        }
                    }
                    is ICDResult.Error -> {
                        it
                    }
                }
            }.flowOn(Dispatchers.IO),
            userRepository.getUserPaymentInfo(),
        ) { titles, chapters, paymentInfo ->
            val title = (titles.successData()
                ?: return@combine DomainResult.success(null)).firstOrNull() ?: return@combine DomainResult.success(
                null,
            )
            // A chapters Error is handled like a missing title, returning success(null) instead of
            // propagating the failure.
            val chapters = chapters.successData() ?: return@combine DomainResult.success(null)
            // True if at least one chapter allows it, and false for an empty list.
            val hasSubscriberBundlePurchase =
                chapters.any { it.allowSubscriberBundlePurchase == true }
            val titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig
            val chapterScheduledMonetizationConfig =
                title.chapterScheduledMonetizationConfig
            // Null title fields default to zero so the savings calculation and prices always
            // receive numbers.
            val subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs ?: 0L
            val coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice ?: 0
            val listedCoinPrice = title.listedCoinPrice ?: 0
            val totalCoinOnlyChapters = title.totalCoinOnlyChapters ?: 0
            val totalSubscriptionChapters = title.totalSubscriptionChapters ?: 0
            // Locked counts come from the converted chapters, while the subscription and coin
            // totals above come from the title's own fields.
            val totalLockedChapters = chapters.filter { it.isLocked }.size
            // Counts chapters bought by subscription but not by coin. A null flag fails both
            // comparisons, so that chapter is not counted.
            val totalPurchaseBySubsExclusiveChapters = chapters.filter {
                it.isPurchasedByCoin == false && it.isPurchasedBySubs == true
            }.size
            val lockedSubsExclusiveChapters = chapters.filter {
                // A chapter with null revenueStreams counts as not subscription-exclusive.
                it.isLocked && it.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) ?: false
            }

            // Uses the title-level totals and prices. Its rate becomes ieSaving, and toSpendAmount
            // becomes purchaseAllPrice.
            val calculatedSaving = calculateIESavingUseCase.execute(
                totalCoinOnlyChapters,
                totalSubscriptionChapters,
                coinOnlyListedCoinPrice,
                listedCoinPrice,
            )

            // Latest subscriber access end time that is still in the future
            var subscriberAccessEndedAt = 0L
            var newSubscriberAccessEndedAt = 0L

            // Keeps the largest end time that is still in the future. With end times of now+1h,
            // now+3h and now−1h, the result is now+3h. If every time is past or null, it stays 0.
            // The clock is re-read for each chapter.
            chapters.forEach {
                newSubscriberAccessEndedAt = it.subscriberAccessEndedAt?.time ?: 0L
                if (newSubscriberAccessEndedAt > System.currentTimeMillis() && newSubscriberAccessEndedAt > subscriberAccessEndedAt) {
                    subscriberAccessEndedAt = newSubscriberAccessEndedAt
                }
            }
            return@combine DomainResult.success(
                IEPerksData(
                    monetizationType = title.monetizationType?.let {
                        // The monetization type is parsed only when the title provides a string,
                        // otherwise it stays null.
                        MonetizationType.fromString(it)
                    },
                    paymentUserInfo = paymentInfo.data,
                    numOfChapters = title.totalPublishedChapters ?: 0,
                    numOfSubChapters = totalSubscriptionChapters,
                    numOfCoinChapters = totalCoinOnlyChapters,
                    numOfChapterPurchasedBySub = totalPurchaseBySubsExclusiveChapters,
                    numOfLockedChapter = totalLockedChapters,
                    numOfSubLockedChapters = lockedSubsExclusiveChapters.size,
                    ieSaving = calculatedSaving.rate,
                    subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
                    subscriberAccessEndedAt = subscriberAccessEndedAt,
                    allowSubscriberBundlePurchase = hasSubscriberBundlePurchase,
                    titleScheduledMonetizationConfig = titleScheduledMonetizationConfig?.let {
                        // Each scheduled-config wrapper is built only when the title carries that
                        // config.
                        TitleScheduledMonetizationConfig(
                            it,
                        )
                    },
                    chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig?.let {
                        ChapterScheduledMonetizationConfig(it)
                    },
                    coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
                    listedCoinPrice = listedCoinPrice,
                    purchaseAllPrice = calculatedSaving.toSpendAmount,
                )
            )
        }
    }
}
