/*
 * Turns a title's scheduled chapters into a stream of chapter lists with lock status filled in. It
 * combines three sources: the schedule chapters, the current user's payment info and the title's
 * rent entry, so an emission from any one of them rebuilds the result. On each success it loads
 * the title detail to learn whether the title is removed from sale, then runs the lock
 * calculation. The whole chain runs on the IO dispatcher.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class GetCachedScheduleChapterListUseCaseImpl(
    private val titleChapterRepository: ChaptersRepository,
    private val detailTitleRepository: TitlesRepository,
    private val paymentServiceManager: PaymentServiceManager,
    private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    private val userRepository: UserRepository
) : SingleSourceStrategyUseCase<ChapterList>(), GetCachedScheduleChapterListUseCase {

    override fun execute(
        titleId: String,
        isAsc: Boolean,
        observePaymentInfo: Boolean
    ): Flow<DomainResult<ChapterList>> {
        val chapterScheduleFlow = titleChapterRepository.scheduleChapters(titleId = titleId, isAsc = isAsc)
        // Without observation only the first user info is used, so user changes stop triggering
        // rebuilds, while schedule and rent changes still do.
        val userInfoFlow = if (observePaymentInfo) paymentServiceManager.cachedCurrentUserInfo() else paymentServiceManager.cachedCurrentUserInfo().take(1)
        // Rent data is keyed by the last '-' separated part of the title id
        val rentChapterData = userRepository.getRentChapterData().map {
            // Example: id "abc-123" looks up "123", and an id without '-' looks up the whole id;
            // the result is null when no rent data or entry exists.
            it.data?.data?.get(titleId.split("-").lastOrNull())
        }
        return combine(chapterScheduleFlow, userInfoFlow, rentChapterData) { chapterResult, userInfo, rentStatus ->
            if (chapterResult.status == DomainResult.Status.SUCCESS) {
                val data = chapterResult.data
                // A null or empty schedule gives success with null data, not an empty ChapterList.
                if (data.isNullOrEmpty()) {
                    return@combine DomainResult.success(null)
                }
                // Title detail is loaded again on every combined emission; without data the title
                // counts as not removed from sale.
                val detailTitleResult = detailTitleRepository.titleDetail(titleId).firstSuccessOrError().data
                val isRemovedFromSale = detailTitleResult?.isRemovedFromSale ?: false
                val processedList = calculateChapterLockedStatusUseCase.execute(titleId, data, userInfo, isRemovedFromSale, rentStatus)
                // True only if every processed chapter has a thumbnail.
                val hasThumbnail = processedList.all { it.thumbnail != null }

                DomainResult.success(
                    ChapterList(
                        hasThumbnail = hasThumbnail,
                        chapters = processedList,
                        releaseFrequency = detailTitleRepository.getReleaseFrequency(titleId)
                    )
                )
            } else {
                // Non-success statuses pass through with null data, and a generic exception stands
                // in when the source gave none.
                DomainResult(chapterResult.status, null, error = chapterResult.error ?: Exception("Error when load list chapter"))
            }
        }.flowOn(Dispatchers.IO)
    }
}
