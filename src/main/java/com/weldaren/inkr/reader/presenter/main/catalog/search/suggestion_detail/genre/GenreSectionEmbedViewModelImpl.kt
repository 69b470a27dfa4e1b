/*
 * Builds the data for an embedded genre section: titles matching one genre id are fetched, their
 * thumbnail images are loaded and merged into display titles, and each title is paired with a
 * saving rate and the user's subscriber flag. The resulting flow emits a loading state first, then
 * success or error, and runs on the IO dispatcher inside a SectionDataProvider tied to the parent
 * scope. Separately, a tapped title id can be stored as a recent search query.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.genre

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.FilterIKTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.safeOffer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

/**
 * The parent scope and genre id come from the assisted Factory at creation, while the remaining
 * dependencies are injected.
 */
class GenreSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val genreId: String,
    private val filterIKTitlesUseCase: FilterIKTitlesUseCase,
    private val icdClient: ICDClient,
    @AddCatalogStringsQueryUseCase private val addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository
) : GenreSectionEmbedViewModel<List<TitleWithSavingInfo<BasicTitle>>, Int>(
    parentScope,
    badgeSystemBadgeDisplayRepository
) {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope, @Assisted genreId: String
        ): GenreSectionEmbedViewModelImpl
    }

    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<BasicTitle>>, Int> {
        return SectionDataProvider(parentScope, {
            // The criteria hold only this genre id, an empty list and null. distinctUntilChanged
            // skips repeated equal results, and flatMapLatest cancels thumbnail loading for an
            // older title list as soon as a newer result arrives.
            filterIKTitlesUseCase.execute(
                FilteringCriteria(
                    listOf(genreId),
                    listOf(),
                    null
                )
            ).distinctUntilChanged().flatMapLatest { result ->
                when (result) {
                    is ICDResult.Success -> {
                        // Titles without a thumbnail contribute no key, but they stay in
                        // result.data for the rebuild below.
                        val thumbnailKeys = result.data.mapNotNull { title -> title.thumbnailImage }
                        // Load the thumbnail images and rebuild the titles whenever they change
                        val thumbnails = callbackFlow<List<IKImage>> {
                            // Every time the callback reports, its success data is offered, or an
                            // empty list when it has none, so one request can push several image
                            // lists.
                            icdClient.getObjectsByIDs(
                                thumbnailKeys, listOf(), ICDDataRequestStrategy.DATABASE_THEN_NETWORK
                            ) {
                                safeOffer(it.successData() ?: listOf())
                            }
                            // Keeps the callbackFlow open until the collector cancels; without
                            // awaitClose, callbackFlow throws once its block returns.
                            awaitClose { }
                        }
                        // An image list equal to the previous one triggers no rebuild, and titles
                        // for which fromIKTitleTitle returns null are dropped from the emitted
                        // list.
                        thumbnails.distinctUntilChanged().map { images ->
                            ICDResult.Success(result.data.mapNotNull {
                                BasicTitle.fromIKTitleTitle(
                                    it, images
                                )
                            })
                        }
                    }

                    is ICDResult.Error -> flowOf(result)
                }
            }.mapLatest { result ->
                when (result) {
                    is ICDResult.Success -> {
                        // Payment info is read again for each title list, and a previous read
                        // still in progress is cancelled by mapLatest.
                        val userPaymentInfo =
                            userRepository.getUserPaymentInfo().firstSuccessOrError()
                        // Missing payment data counts as not being an extra user.
                        val isInkrExtraUser = userPaymentInfo.data?.isInkrExtraUser == true
                        // Null chapter counts and prices become 0, so a title with all four null
                        // gets execute(0, 0, 0, 0), and only the rate of the result is kept.
                        DataResult.success(result.data.map {
                            TitleWithSavingInfo(
                                title = it,
                                saveIE = calculateIESavingUseCase.execute(
                                    it.totalCoinOnlyChapters ?: 0,
                                    it.totalSubscriptionChapters ?: 0,
                                    it.coinOnlyListedCoinPrice ?: 0,
                                    it.listedCoinPrice ?: 0,
                                ).rate,
                                isSubscriber = isInkrExtraUser
                            )
                        })
                    }

                    is ICDResult.Error -> {
                        // Errors from the title query pass straight through as a DataResult error.
                        DataResult.error(result.exception)
                    }
                }
            }.onStart { emit(DataResult.loading(null)) }.flowOn(Dispatchers.IO)
        })
    }

    /**
     * Returns at once without waiting for the save to finish.
     */
    fun addTitleIdToRecentSearch(titleId: String) {
        // Adding NonCancellable replaces the scope's Job, so cancelling parentScope after launch
        // does not stop the query from being saved.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            addSearchQueryUseCase.execute(titleId)
        }
    }
}
