/*
 * Builds a grid search-result section that runs a typed search against a saved custom filter and
 * pairs each matching title with savings info. Each non-empty value of the base class's
 * searchString starts a new pipeline and cancels the one before it. That pipeline loads the filter
 * by id, sends the search through icdClient with the current sort, and maps each status into a
 * DataResult for the SectionDataProvider. sortBy stores a new option on the main thread and then
 * calls reload(), and the rebuilt search reads that option.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search.result_section_view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.FilterSearchSortOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.utils.filterTitles
import com.weldaren.inkr.reader.utils.toDomainResult
import com.weldaren.inkr.reader.utils.toSectionTitles
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * customFilterId and isFilterEmpty come from the factory at creation and stay fixed, so one
 * instance serves only one filter.
 */
class FilterTitlesSearchResultSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted val customFilterId: Int,
    @Assisted val isFilterEmpty: Boolean,
    val icdClient: ICDClient,
    val titleFilterRepository: TitleFilterRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    val calculateIESavingUseCase: CalculateIESavingUseCase,
    val userRepository: UserRepository,
) : GridSearchResultSectionViewModel<List<TitleWithSavingInfo<SectionTitle>>, Unit>(
    parentScope,
    mandatory = true,
    badgeRepository = badgeSystemBadgeDisplayRepository,
) {
    /**
     * Stays null until sortBy picks an option, which is why the search step falls back to a
     * default.
     */
    private val _sorted: MutableLiveData<FilterSearchSortOption> = MutableLiveData()
    val sorted: LiveData<FilterSearchSortOption> = _sorted

    fun sortBy(ordinal: Int) {
        // Matching is by enum ordinal, so any ordinal outside the range of FilterSearchSortOption
        // values gives null and the call does nothing.
        val selected = FilterSearchSortOption.values().firstOrNull { s -> s.ordinal == ordinal }
        selected ?: return

        // Choosing the option that is already set returns early, so no reload happens.
        if (_sorted.value == selected) return

        // LiveData.value may only be set on the main thread, so the write and the reload both run
        // there.
        parentScope.launch(Dispatchers.Main) {
            // The value is written before reload(), so the new pipeline sees the new sort.
            _sorted.value = selected

            reload()
        }
    }

    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<SectionTitle>>, Unit> {
        return SectionDataProvider(
            parentScope,
            dataFlow = {
                flow {
                    // Null and empty strings are dropped rather than mapped to an empty result, so
                    // clearing the query keeps the previous search's flow running and its output
                    // on screen.
                    emitAll(
                        searchString.asFlow()
                            .filter { s -> !s.isNullOrEmpty() }
                            .transformLatest { s ->
                                val flow = if (isFilterEmpty) {
                                    // With an empty filter every query yields one empty success,
                                    // and neither the repository nor icdClient is called.
                                    flow {
                                        emit(DataResult.success(emptyList<TitleWithSavingInfo<SectionTitle>>()))
                                    }
                                } else {
                                    // flatMapLatest restarts the search on each new emission of
                                    // the filter, for example when a loading result is followed by
                                    // loaded data, and cancels the search for the older one.
                                    titleFilterRepository.getCustomFilterByID(customFilterId)
                                        .flatMapLatest { result ->
                                            val data = result.data

                                            // A LOADING result that already carries filter data
                                            // still starts the search. Only an ERROR result or
                                            // missing data skips it, passing the status on with
                                            // null titles. The sort is read here, so reload()
                                            // applies the latest one; NUM_OF_CHAPTER until sortBy
                                            // picks one.
                                            if (result.status != DomainResult.Status.ERROR && data != null) {
                                                // For example, with no sort chosen and the query
                                                // "x", filterTitles gets "x", the filter data and
                                                // NUM_OF_CHAPTER converted by
                                                // toICDFilterSortOption().
                                                icdClient.filterTitles(s, data, (_sorted.value ?: FilterSearchSortOption.NUM_OF_CHAPTER).toICDFilterSortOption())
                                                    .toSectionTitles(icdClient)
                                                    .map { r -> r.toDomainResult() }
                                            } else {
                                                // Pass the filter's status and error on without titles
                                                flow {
                                                    emit(DomainResult<List<SectionTitle>>(result.status, null, result.error))
                                                }
                                            }
                                        }
                                        .distinctUntilChanged()
                                        .mapLatest { result ->
                                            when (result.status) {
                                                // distinctUntilChanged above drops repeats of an
                                                // equal result, so this mapping does not run again,
                                                // and the payment lookup is not repeated, for an
                                                // unchanged result.
                                                DomainResult.Status.LOADING -> {
                                                    // Any titles carried by a loading result are
                                                    // discarded, and only the loading state goes on.
                                                    DataResult.loading(data = null)
                                                }
                                                DomainResult.Status.ERROR -> {
                                                    // An error result without a throwable still produces
                                                    // an error state, using a bare Throwable.
                                                    DataResult.error(result.error ?: Throwable())
                                                }
                                                DomainResult.Status.SUCCESS -> {
                                                    // Payment info is fetched on every success. If that
                                                    // lookup fails or has no data, the user is treated
                                                    // as not an extra subscriber.
                                                    val balance = userRepository.getUserPaymentInfo().firstSuccessOrError()
                                                    val isIESubUser = balance.data?.isInkrExtraUser ?: false

                                                    // A success with no titles becomes a success with
                                                    // null data, not an empty list.
                                                    val titles = result.data ?: return@mapLatest DataResult.success(data = null)

                                                    // Missing counts and prices are passed as 0. For
                                                    // example, a title with null
                                                    // totalSubscriptionChapters is calculated as having
                                                    // 0 subscription chapters.
                                                    val dataResult: DataResult<List<TitleWithSavingInfo<SectionTitle>>> =
                                                        DataResult.success(
                                                            data = titles.map { title ->
                                                                val iESavingInfo = calculateIESavingUseCase.execute(
                                                                    totalCoinOnlyChapters = title.totalCoinOnlyChapters ?: 0,
                                                                    totalSubscriptionChapters = title.totalSubscriptionChapters ?: 0,
                                                                    coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice ?: 0,
                                                                    listedCoinPrice = title.listedCoinPrice ?: 0
                                                                )

                                                                // Every title in one batch gets the same
                                                                // isSubscriber flag, taken from the single payment
                                                                // lookup above.
                                                                TitleWithSavingInfo(
                                                                    title = title,
                                                                    saveIE = iESavingInfo.rate,
                                                                    isSubscriber = isIESubUser
                                                                )
                                                            }
                                                        )

                                                    dataResult
                                                }
                                            }
                                        }
                                }

                                // The chosen flow is forwarded until transformLatest cancels it
                                // for a newer query.
                                emitAll(flow)
                            }
                    )
                }.flowOn(Dispatchers.IO)
            }
        )
    }

    /**
     * Dagger generates this factory. Callers pass the scope and the filter values, and the
     * repositories and use case are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted parentScope: CoroutineScope,
                   @Assisted customFilterId: Int,
                   @Assisted isFilterEmpty: Boolean
        ): FilterTitlesSearchResultSectionEmbedViewModelImpl
    }
}
