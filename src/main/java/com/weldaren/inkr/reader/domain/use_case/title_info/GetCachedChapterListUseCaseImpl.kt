/*
 * Builds a live chapter list for one title by combining the cached chapters, the current user's
 * cached payment info and the user's rent data, and recomputes it whenever any of these emits.
 * When chapters load and are present, it reads the title detail to learn whether the title is
 * removed from sale. It passes that, along with everything else, to the lock-status use case. It
 * then wraps the result with a thumbnail-completeness flag and the release frequency. All of this
 * work runs on the IO dispatcher.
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

class GetCachedChapterListUseCaseImpl(
    private val titleChapterRepository: ChaptersRepository,
    private val detailTitleRepository: TitlesRepository,
    private val paymentServiceManager: PaymentServiceManager,
    private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    private val userRepository: UserRepository
) : SingleSourceStrategyUseCase<ChapterList>(),
    GetCachedChapterListUseCase {

    override fun execute(
        titleId: String,
        isAsc: Boolean,
        observePaymentInfo: Boolean
    ): Flow<DomainResult<ChapterList>> {
        val chaptersFlow = titleChapterRepository.chapters(titleId, isAsc)
        // When observePaymentInfo is false, only the first cached payment info is used, so later
        // payment changes never re-emit the list, though chapter or rent changes still do.
        val paymentInfoFlow = if (observePaymentInfo) {
            paymentServiceManager.cachedCurrentUserInfo()
        } else {
            paymentServiceManager.cachedCurrentUserInfo().take(1)
        }
        // Rent times for this title, keyed by the last "-" segment of the title id
        val rentDataFlow = userRepository.getRentChapterData().map {
            // For example, "ab-cd-12" looks up "12", and an id without "-" uses the whole id; a
            // missing response, map or key yields null rent data.
            it.data?.data?.get(titleId.split("-").lastOrNull())
        }
        // combine emits nothing until all three flows have emitted at least once, then emits again
        // on each later emission from any of them.
        return combine(
            chaptersFlow,
            paymentInfoFlow,
            rentDataFlow
        ) { chapters, paymentInfo, rentData ->
            if (chapters.status != DomainResult.Status.SUCCESS) DomainResult(
                status = chapters.status,
                data = null,
                error = chapters.error ?: Exception("Error when load list chapter")
            )
            else {
                // A null or empty chapter list succeeds with null data rather than an empty
                // ChapterList.
                if (chapters.data.isNullOrEmpty()) DomainResult.success(null)
                else {
                    val detailTitle =
                        detailTitleRepository.titleDetail(titleId).firstSuccessOrError().data
                    // A failed or missing title detail counts as not removed from sale.
                    val removeFromSale = detailTitle?.isRemovedFromSale ?: false
                    val updatedChapters = calculateChapterLockedStatusUseCase.execute(
                        titleId = titleId,
                        chapterList = chapters.data,
                        paymentUserInfo = paymentInfo,
                        isRemovedFromSale = removeFromSale,
                        chapterRentData = rentData
                    )
                    // hasThumbnail is true only when no chapter has a null thumbnail.
                    val allChaptersImageCompleted = updatedChapters.indexOfFirst { chapter ->
                        chapter.thumbnail == null
                    } == -1
                    DomainResult.success(
                        ChapterList(
                            hasThumbnail = allChaptersImageCompleted,
                            chapters = updatedChapters,
                            releaseFrequency = detailTitleRepository.getReleaseFrequency(titleId)
                        )
                    )
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
