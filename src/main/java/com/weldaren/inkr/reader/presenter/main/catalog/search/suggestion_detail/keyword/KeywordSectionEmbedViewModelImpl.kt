/*
 * Builds the section data for one keyword: the titles matching that keyword, each with its savings
 * rate and whether the user is an extra subscriber. Matching titles come from the filter use case.
 * Their thumbnail images are then looked up through the ICD client and joined onto each title. A
 * savings rate is worked out per title, and the result is wrapped in a DataResult, with loading
 * emitted first. All of this runs on the IO dispatcher inside parentScope. Separately, opening a
 * title can be recorded as a recent search.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.keyword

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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class KeywordSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val keywordId: String,
    private val filterIKTitlesUseCase: FilterIKTitlesUseCase,
    private val icdClient: ICDClient,
    @AddCatalogStringsQueryUseCase private val addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository
) : KeywordSectionEmbedViewModel<List<TitleWithSavingInfo<BasicTitle>>, Int>(parentScope, badgeSystemBadgeDisplayRepository) {

    /**
     * Each call builds a new provider with its own flow, so the caller should keep the instance it
     * gets back.
     */
    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<BasicTitle>>, Int> {
        return SectionDataProvider(parentScope, {
            // Only the keyword list of the criteria is filled. distinctUntilChanged skips equal
            // results so the image lookup is not repeated, and flatMapLatest cancels an unfinished
            // lookup when a new title list arrives.
            filterIKTitlesUseCase.execute(FilteringCriteria(emptyList(), listOf(keywordId), null))
                .distinctUntilChanged()
                .flatMapLatest { result ->
                    when (result) {
                        is ICDResult.Success -> {
                            // Thumbnails are loaded first so the titles can be built with their images
                            val ids = result.data.mapNotNull { it.thumbnailImage }
                            // Turns the callback-based lookup into a flow. Because of the
                            // database-then-network strategy, the callback can fire more than
                            // once, and each firing rebuilds the title list.
                            callbackFlow<List<IKImage>> {
                                icdClient.getObjectsByIDs(ids, emptyList(), ICDDataRequestStrategy.DATABASE_THEN_NETWORK) {
                                    // A failed lookup gives an empty image list rather than an
                                    // error, so titles are still built. Titles for which
                                    // fromIKTitleTitle returns null are dropped.
                                    safeOffer(it.successData() ?: emptyList())
                                }
                                // callbackFlow must suspend here until the collector cancels, or
                                // it fails once its block returns. There is nothing to unregister.
                                awaitClose { }
                            }.distinctUntilChanged().map { images ->
                                ICDResult.Success(result.data.mapNotNull { BasicTitle.fromIKTitleTitle(it, images) })
                            }
                        }
                        is ICDResult.Error -> flowOf(result)
                    }
                }
                .mapLatest { result ->
                    when (result) {
                        is ICDResult.Success -> {
                            // Read once per title list. An error or missing payment info counts as
                            // not an extra subscriber.
                            val isInkrExtraUser = userRepository.getUserPaymentInfo().firstSuccessOrError().data?.isInkrExtraUser ?: false
                            // Null chapter counts and prices are passed as 0. For example, a title
                            // with a null listedCoinPrice gets its rate from 0 for that argument.
                            DataResult.success(result.data.map { title ->
                                val rate = calculateIESavingUseCase.execute(
                                    title.totalCoinOnlyChapters ?: 0,
                                    title.totalSubscriptionChapters ?: 0,
                                    title.coinOnlyListedCoinPrice ?: 0,
                                    title.listedCoinPrice ?: 0
                                ).rate
                                TitleWithSavingInfo(title, rate, isInkrExtraUser)
                            })
                        }
                        is ICDResult.Error -> DataResult.error(result.exception)
                    }
                }
                .onStart { emit(DataResult.loading(null)) }
                .flowOn(Dispatchers.IO)
        })
    }

    /**
     * Returns at once without waiting for the save, and reports no result or failure to the
     * caller.
     */
    fun addTitleIdToRecentSearch(titleId: String) {
        // Saving must finish even if the scope is cancelled
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            addSearchQueryUseCase.execute(titleId)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Both assisted values must be given here, since Dagger supplies only the other
         * constructor arguments.
         */
        fun create(@Assisted parentScope: CoroutineScope, @Assisted keywordId: String): KeywordSectionEmbedViewModelImpl
    }
}
