/*
 * Streams one cached chapter with its locked status worked out. The cached chapter, the cached
 * payment info and the title's rent entry are combined, and each emission reruns the lock
 * calculation. That calculation also reads the title to learn whether it is removed from sale. A
 * non-success chapter result is passed on with no chapter.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetCachedChapterUseCaseImpl(
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val paymentServiceManager: PaymentServiceManager,
    private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    private val userRepository: UserRepository
) : GetCachedChapterUseCase {
    override fun execute(
        chapterId: String,
        titleId: String
    ): Flow<DomainResult<Chapter?>> {
        val chapterFlow = viewerTitlesRepository.chapter(chapterId)
        val paymentInfoFlow = paymentServiceManager.cachedCurrentUserInfo()
        // Rent data is keyed by the last "-" separated part of the title id
        val rentChapterFlow = userRepository.getRentChapterData().map {result->
            result.data?.data?.let{
                // For example, "ab-12" uses key "12", and an id without "-" uses the whole id.
                // Missing rent data yields null.
                titleId.split("-" ).lastOrNull()?.let {
                    result.data?.data?.get(it)
                }
            }

        }

        // combine waits until all three flows have emitted once, then re-emits whenever any of
        // them changes.
        return combine(chapterFlow, paymentInfoFlow,rentChapterFlow) { result, info,mapRentChapter ->
            when (result.status) {
                DomainResult.Status.SUCCESS -> {
                    // A success that carries no chapter is turned into an error.
                    val chapter = result.data
                        ?: return@combine DomainResult.error(Exception("Error when load chapter"))

                    // The title is read again on each emission. If the read fails or has no data,
                    // the chapter counts as not removed from sale.
                    val viewerTitle =
                        viewerTitlesRepository.title(titleId).firstSuccessOrError().data
                    DomainResult.success(
                        run {
                            // Only one chapter goes in, so firstOrNull picks its result, or null
                            // if none comes back.
                            calculateChapterLockedStatusUseCase.execute(
                                titleId,
                                listOf(chapter),
                                info,
                                isRemovedFromSale = viewerTitle?.isRemovedFromSale ?: false,
                                chapterRentData = mapRentChapter
                            )
                        }.firstOrNull()
                    )
                }

                else -> {
                    // The status is kept and the data dropped, with a generic exception when none
                    // is given.
                    DomainResult(result.status, null, result.error ?: Exception("Error when load chapter"))
                }
            }
        }
    }

}
