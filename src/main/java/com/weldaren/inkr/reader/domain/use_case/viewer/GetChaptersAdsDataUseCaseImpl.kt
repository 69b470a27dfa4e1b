/*
 * Builds a live stream of per-chapter native-ad settings for one title, refetched whenever the
 * current user or that user's cached payment info changes. Each user change switches to the
 * payment-info flow, and each distinct payment-info value triggers one fetch. The fetch goes to
 * either the CMS repository or the chapter repository, chosen by isCmsTitle on titleId. The result
 * is then copied into ChapterAdData entries, keeping its status and error unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterAdData
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.repository.cms.CMSChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest

internal class GetChaptersAdsDataUseCaseImpl(
    private val detailTitleRepository: ICChaptersRepository,
    private val cmsChapterRepository: CMSChaptersRepository,
    private val userUseCase: GetUserUseCase,
    private val paymentServiceManager: PaymentServiceManager,
) : GetChaptersAdsDataUseCase {
    override fun execute(titleId: String): Flow<DomainResult<List<ChapterAdData>?>> {
        // Neither the user value nor the payment-info value is read below; they only decide when a
        // new fetch happens. flatMapLatest drops the previous payment-info flow whenever a new
        // user arrives.
        return userUseCase.execute()
            .distinctUntilChanged()
            .flatMapLatest {
                paymentServiceManager.cachedCurrentUserInfo()
            }
            .distinctUntilChanged()
            .mapLatest {
                // The request selects the chapter list and, for each included chapter, its Oid
                // plus the six native-ad fields; only the non-CMS branch sends it.
                val requestBody = DataRequestBodyBuilder.builder()
                    .id(titleId)
                    .addSelectFields(
                        listOf(
                            DataRequestField.ChapterList,
                        )
                    )
                    .includes(
                        DataRequestKey.ChapterList,
                        DataIncludedRequestBodyBuilder.builder()
                            .fields(
                                listOf(
                                    DataRequestField.Oid,
                                    DataRequestField.InlineNativeAdsWithBanner,
                                    DataRequestField.InlineNativeAdsWithoutBanner,
                                    DataRequestField.FloatingNativeAdsWithBanner,
                                    DataRequestField.FloatingNativeAdsWithoutBanner,
                                    DataRequestField.PageNativeAdsWithBanner,
                                    DataRequestField.PageNativeAdsWithoutBanner,
                                )
                            )
                            .build()
                    )
                    .build()
                // The body is built on every emission even though the CMS branch queries by
                // titleId alone.
                val result = if (!titleId.isCmsTitle()) {
                    detailTitleRepository.chaptersAdData(requestBody)
                } else {
                    cmsChapterRepository.chaptersAdData(titleId)
                }
                DomainResult(
                    status = result.status,
                    data = result.data?.mapNotNull {
                        // Entries with a null or empty chapterId are dropped; for example three
                        // entries where one has chapterId "" yield two ChapterAdData. A null data
                        // list stays null rather than becoming empty.
                        if (!it.chapterId.isNullOrEmpty()) {
                            ChapterAdData(
                                chapterId = it.chapterId,
                                inlineNativeAdsWithBanner = it.inlineNativeAdsWithBanner,
                                inlineNativeAdsWithoutBanner = it.inlineNativeAdsWithoutBanner,
                                floatingNativeAdsWithBanner = it.floatingNativeAdsWithBanner,
                                floatingNativeAdsWithoutBanner = it.floatingNativeAdsWithoutBanner,
                                pageNativeAdsWithBanner = it.pageNativeAdsWithBanner,
                                pageNativeAdsWithoutBanner = it.pageNativeAdsWithoutBanner
                            )
                        } else null
                    },
                    error = result.error
                )
            }
    }
}
