/*
 * Builds a search result section of library titles matching a search string, each with its
 * thumbnail images, a saving rate and the user's paid status. The data flow queries matching
 * titles; for each new title list it fetches thumbnails through a callback, pairs them with the
 * titles and maps both into titles with saving info. A loading result comes first, equal
 * consecutive results are dropped, and upstream work runs on the IO dispatcher. A chosen title id
 * can be stored as a recent search on its own path.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.QueryTitlesInLibraryUseCase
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
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * parentScope and search come per instance through Factory; the other dependencies are injected.
 */
class SearchSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val search: String,
    private val queryTitlesInLibraryUseCase: QueryTitlesInLibraryUseCase,
    private val icdClient: ICDClient,
    @AddCatalogStringsQueryUseCase
    private val addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
    ) : SearchSectionEmbedViewModel<List<TitleWithSavingInfo<BasicTitle>>, Int>(parentScope, badgeSystemBadgeDisplayRepository) {
    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<BasicTitle>>, Int> {
        // The data flow is passed as a lambda, not as a built flow, together with parentScope.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                queryTitlesInLibraryUseCase.execute(search)
                    .transformLatest { values ->
                        val images = callbackFlow<List<IKImage>> {
                            // transformLatest cancels the image request for an older title list
                            // when a newer list arrives. Titles without a thumbnailImage add no
                            // id.
                            icdClient.getObjectsByIDs(
                                objectIDs = values.mapNotNull { it.thumbnailImage },
                                requestFields = listOf(),
                                strategy = ICDDataRequestStrategy.DATABASE_THEN_NETWORK,
                            ) {
                                // A failed or empty callback result becomes an empty image list,
                                // so titles are still emitted without thumbnails.
                                safeOffer(it.successData() ?: listOf())
                            }
                            // Keeping the channel open lets every callback call reach the flow,
                            // not only the first, until transformLatest cancels it.
                            awaitClose { }
                        }.map { images ->
                            Pair(first = values, second = images)
                        }
                        // Each image list is paired with the same title list, so one title list
                        // can yield several emissions downstream.
                        emitAll(
                            flow = images
                        )
                    }
                    .mapLatest( { (values: List<IKTitle>, images: List<IKImage>) ->
                        val hasIKRExtra = userRepository
                            .getUserPaymentInfo()
                            .firstSuccessOrError()
                            .data?.isInkrExtraUser ?: false

                        // A failed payment info lookup or one with no data counts as a
                        // non-subscriber. Each missing chapter count or price is passed as 0
                        // before the saving rate is computed.
                        val titles = values.mapNotNull { value ->
                            val rate = calculateIESavingUseCase.execute(
                                totalCoinOnlyChapters = value.totalCoinOnlyChapters ?: 0,
                                totalSubscriptionChapters = value.totalSubscriptionChapters ?: 0,
                                coinOnlyListedCoinPrice = value.coinOnlyListedCoinPrice ?: 0,
                                listedCoinPrice = value.listedCoinPrice ?: 0,
                            ).rate
                            // Titles for which fromIKTitleTitle returns null are dropped by
                            // mapNotNull.
                            BasicTitle
                                .fromIKTitleTitle(ikTitle = value, thumbnailImages = images)
                                ?.let { title ->
                                    TitleWithSavingInfo(
                                        title = title,
                                        saveIE = rate,
                                        isSubscriber = hasIKRExtra,
                                    )
                                }
                        }
                        // An empty match still yields a success with an empty list, not an error.
                        DataResult.success(titles)
                    } )
                    .onStart {
                        // Loading is emitted before the query produces anything, so the section
                        // can show progress at once.
                        emit(DataResult.loading(null))
                    }
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.IO)
            }
        )
    }

    /**
     * Dagger builds instances through this factory, supplying the two assisted values.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted search: String,
        ): SearchSectionEmbedViewModelImpl
    }

    fun addTitleIdToRecentSearch(titleId: String) {
        // NonCancellable replaces the scope's job, so cancelling parentScope does not cancel this
        // write.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            // The title id is stored through the search query use case, the same way as a typed
            // query.
            addSearchQueryUseCase.execute(titleId)
        }
    }
}
