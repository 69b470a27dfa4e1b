/*
 * Builds a grid section for one fixed search string. Each result that the catalog search use case
 * emits becomes a list of basic titles, each paired with a saving rate and the user's
 * isInkrExtraUser flag. The result keeps the original status and error, and it is converted with
 * toPresenter. Because flowOn sits at the end of the chain, both the search flow and this mapping
 * run on Dispatchers.IO.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search

import android.app.Application
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchCatalogTitlesInLibraryUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * The search string is captured at construction, so a different query needs a new instance.
 */
class StoreSearchSectionEmbedViewModelImpl(
    parentScope: CoroutineScope,
    private val search: String,
    private val searchCatalogTitlesInLibraryUseCase: SearchCatalogTitlesInLibraryUseCase,
    addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    application: Application,
    val userRepository: UserRepository
) : StoreSearchSectionEmbedViewModel<List<TitleWithSavingInfo<BasicTitle>>, Int>(
    parentScope,
    badgeSystemBadgeDisplayRepository,
    addSearchQueryUseCase,
    calculateIESavingUseCase,
    application
) {
    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<BasicTitle>>, Int> =
        SectionDataProvider(parentScope, {
            val requestTitleField = DataRequestingValue(
                listOf(TitleRequestField.Essential),
                TitleRequestFieldUtils.requestFieldsForSearchedTitle()
            )
            // mapLatest cancels the work for an older emission when a newer one arrives, so a slow
            // payment info lookup does not emit results that have already been replaced. Payment
            // info is read again for every emission.
            searchCatalogTitlesInLibraryUseCase.execute(
                search,
                requestTitleField
            ).mapLatest { result ->
                val paymentInfoResult = userRepository.getUserPaymentInfo().firstSuccessOrError()
                // A failed lookup or missing payment data counts as a user without the
                // isInkrExtraUser flag.
                val isInkrUser = paymentInfoResult.data?.isInkrExtraUser == true
                // If the data is null it stays null. Otherwise the list can shrink: for example,
                // three titles with one failed conversion give a list of two.
                DomainResult(result.status, result.data?.mapNotNull {
                    // Missing counts and prices become 0. The saving is computed even for titles
                    // that the conversion below drops.
                    val ieSaving = calculateIESavingUseCase.execute(
                        it.totalCoinOnlyChapters ?: 0,
                        it.totalSubscriptionChapters ?: 0,
                        it.coinOnlyListedCoinPrice ?: 0,
                        it.listedCoinPrice ?: 0
                    )
                    // Only the rate from the saving result is kept.
                    BasicTitle.fromDomainTitle(it)?.let { basicTitle ->
                        TitleWithSavingInfo(
                            basicTitle,
                            ieSaving.rate,
                            isInkrUser
                        )
                    }
                }, result.error).toPresenter()
            }.flowOn(Dispatchers.IO)
        })
}
