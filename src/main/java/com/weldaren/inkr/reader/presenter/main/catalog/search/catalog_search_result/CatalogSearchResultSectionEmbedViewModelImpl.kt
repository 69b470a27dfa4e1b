/*
 * Turns each non-empty search string into a stream of library titles for a search-result section,
 * and can also record a tapped title id as a recent search. The query string goes through
 * transformLatest, so a newer string cancels the work still running for the older one. Each title
 * list from the library query gets genres and images attached. It is then filtered by the
 * review-mode config and paired with subscriber status and a saving rate. The pipeline runs on
 * Dispatchers.IO, in the parent scope that callers pass to the assisted factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.catalog_search_result

import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.QueryTitlesInLibraryUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchCatalogTitlesInLibraryUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.getIKImagesForTitles
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * The coroutine scope arrives at creation time through the assisted factory, while the other
 * dependencies come from injection; the scope and the badge repository are forwarded to the base
 * class.
 */
class CatalogSearchResultSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val searchCatalogTitlesInLibraryUseCase: SearchCatalogTitlesInLibraryUseCase,
    private val queryTitlesInLibraryUseCase: QueryTitlesInLibraryUseCase,
    @AddCatalogStringsQueryUseCase
    private val addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
) : CatalogSearchResultSectionEmbedViewModel<List<TitleWithSavingInfo<BasicTitle>>, Int>(
    parentScope = parentScope,
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository
) {
    @AssistedFactory
    interface Factory {
        /**
         * Callers obtain instances through this factory, because the scope is only known at the
         * call site.
         */
        fun create(@Assisted parentScope: CoroutineScope): CatalogSearchResultSectionEmbedViewModelImpl
    }

    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<BasicTitle>>, Int> {
        // The filter drops null and empty strings, so clearing the search emits nothing new and
        // the section keeps its last result; the !! on searchString below depends on this filter.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                searchString.asFlow()
                    .filter { it.isNullOrEmpty().not() }
                    .transformLatest { searchString ->
                        //search catalog titles from library
                        emitAll(
                            queryTitlesInLibraryUseCase.execute(searchString!!)
                                .distinctUntilChanged()
                                .transformLatest { titles ->
                                    val localPreferredGenresTask = icdClient.getLocalPreferredGenresForTitles(titles)
                                        .map { it.successData() ?: emptyList() }
                                    // Each lookup falls back to an empty list when its result
                                    // carries no success data, so a failed lookup still lets the
                                    // combined list be built with fewer genres or images.
                                    val titleImagesTask = icdClient.getIKImagesForTitles(titles)
                                        .map { it.successData() ?: emptyList() }
                                    // combine waits until both lookup flows have emitted once,
                                    // then rebuilds the list whenever either updates; mapNotNull
                                    // drops any title that fromIKTitleTitle returns as null.
                                    emitAll(
                                        combine(
                                            localPreferredGenresTask,
                                            titleImagesTask
                                        ) { localPreferredGenres, titleImages ->
                                            titles.mapNotNull { title ->
                                                BasicTitle.fromIKTitleTitle(
                                                    ikTitle = title,
                                                    thumbnailImages = titleImages,
                                                    genres = localPreferredGenres
                                                )
                                            }
                                        }
                                    )
                                }
                                .mapLatest { titles ->
                                    val userPaymentInfo =
                                        userRepository.getUserPaymentInfo().firstSuccessOrError()
                                            .data
                                    // Payment info that is missing or failed counts as not
                                    // subscribed, so every item in this emission is marked as a
                                    // non-subscriber.
                                    val isInkrExtraSubscribe =
                                        userPaymentInfo != null && userPaymentInfo.isInkrExtraUser

                                    //filter explicit titles
                                    val filteredExplicitTitles = titles.filter { title ->
                                        val applicationReviewModeConfig =
                                            appConfigRepository.getAppReviewModeConfig().firstOrNull()
                                        // A title is kept unless review mode is enabled and the
                                        // title is explicit or MATURE; a null config keeps every
                                        // title. For example, with review mode on, a title with
                                        // isExplicit null and ageRating MATURE is removed. The
                                        // config is read again for each title inside the filter.
                                        !(applicationReviewModeConfig != null &&
                                                applicationReviewModeConfig.enable &&
                                                (title.isExplicit == true || title.ageRating == AgeRating.MATURE))
                                    }
                                    // mapLatest cancels this step if a new title list arrives
                                    // before it finishes, so a stale list never replaces a newer
                                    // one.
                                    DataResult.success(
                                        filteredExplicitTitles.map {
                                            // Null chapter counts and prices are passed as 0, so a
                                            // rate is always computed; only the rate field of the
                                            // saving result is kept, and item order follows the
                                            // filtered list.
                                            TitleWithSavingInfo(
                                                title = it,
                                                isSubscriber = isInkrExtraSubscribe,
                                                saveIE = calculateIESavingUseCase.execute(
                                                    totalCoinOnlyChapters = it.totalCoinOnlyChapters
                                                        ?: 0,
                                                    totalSubscriptionChapters = it.totalSubscriptionChapters
                                                        ?: 0,
                                                    coinOnlyListedCoinPrice = it.coinOnlyListedCoinPrice
                                                        ?: 0,
                                                    listedCoinPrice = it.listedCoinPrice ?: 0
                                                ).rate
                                            )
                                        }
                                    )
                                }
                        )
                    }
                    .onStart {
                        // onStart wraps the outer flow, so this loading item is emitted once when
                        // collection starts, not again for each new search string.
                        emit(DataResult.loading<List<TitleWithSavingInfo<BasicTitle>>>(null))
                    }
                    .flowOn(Dispatchers.IO)
            },
            3
        )
    }

    fun addTitleIdToRecentSearch(titleId: String) {
        // Putting NonCancellable in the launch context replaces the parent Job, so cancelling
        // parentScope does not stop the recent-search write once it is launched.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            addSearchQueryUseCase.execute(titleId)
        }
    }
}
