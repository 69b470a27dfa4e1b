/*
 * Builds the data source for a section listing titles that match a text search within the given
 * genres. The provider's flow restarts whenever the title-access setting emits. Inside it, the
 * flow follows the inherited searchString LiveData and runs the genre search for each non-empty
 * query. Titles are then passed through the viewing-restriction filter, and each domain result
 * becomes a DataResult holding the titles, a badge per title, the access flag and the subscriber
 * flag. sortBy stores a chosen sort option on the main thread and then calls reload.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.genre_search_result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.sort_option.GenreTitleSortOption
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.SearchGenreTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles.GenreTitleData
import com.weldaren.inkr.reader.presenter.utils.toPresenter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * parentScope and genreIds are supplied per instance through Factory, and the use cases and
 * repositories are injected.
 */
class GenreTitlesSearchResultSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted val genreIds: List<String>,
    val searchGenreTitlesUseCase: SearchGenreTitlesUseCase,
    private val systemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    val userRepository: UserRepository,
) :
    GenreTitlesSearchResultSectionEmbedViewModel<GenreTitleData, Unit>(
        parentScope = parentScope,
        badgeSystemBadgeDisplayRepository = systemBadgeDisplayRepository
    ) {

    /**
     * Starts without a value, so the first valid sortBy call never matches the current option and
     * always goes on to reload.
     */
    private val _sorted = MutableLiveData<GenreTitleSortOption>()
    val sorted: LiveData<GenreTitleSortOption>
        get() = _sorted

    /**
     * The whole chain below runs on Dispatchers.IO because of flowOn, and each call returns a new
     * provider bound to parentScope.
     */
    override fun createSectionProvider(): SectionDataProvider<GenreTitleData, Unit> {
        return SectionDataProvider(parentScope, {
            // flatMapLatest cancels the running search flow on each new access emission, so a
            // change in access rebuilds the results with the new flag.
            systemBadgeDisplayRepository.isTitleAccessEnable().flatMapLatest { isTitleAccessible ->
                flow {
                    // Null or empty queries are filtered out, so no search runs for them.
                    // transformLatest cancels a search still in progress as soon as a newer query
                    // arrives.
                    emitAll(
                        searchString.asFlow()
                            .filter { !it.isNullOrEmpty() }
                            .transformLatest { searchString ->
                                emitAll(
                                    searchGenreTitlesUseCase.execute(
                                        search = searchString.orEmpty(),
                                        genreIds = genreIds,
                                    ).map {
                                        // Keeps the status and error of the search result but
                                        // replaces its data with the filtered list. A null list is
                                        // filtered as an empty list, and the filter's first
                                        // success-or-error result supplies the data.
                                        DomainResult(
                                            status = it.status,
                                            data = filterViewingRestrictionTitleUseCase.execute(
                                                it.data ?: emptyList()
                                            ).firstSuccessOrError().data,
                                            error = it.error
                                        )
                                    }.mapLatest { result ->
                                        when (result.status) {
                                            // Loading emissions carry no titles, even if the
                                            // search result had partial data.
                                            DomainResult.Status.LOADING -> {
                                                DataResult.loading(null)
                                            }
                                            DomainResult.Status.ERROR -> {
                                                // A fallback Throwable is used only when the search
                                                // result reports an error without one.
                                                DataResult.error(
                                                    error = result.error
                                                        ?: Throwable("Failed to get titles genre"),
                                                    data = null
                                                )
                                            }
                                            else -> {
                                                // Payment info is fetched again for every result
                                                // that is neither loading nor error. When it has no
                                                // data, isSubscriber becomes false.
                                                val paymentUserInfo =
                                                    userRepository.getUserPaymentInfo()
                                                        .firstSuccessOrError()
                                                // Badges are keyed by title id, so titles sharing an
                                                // id keep only the last one's badge. Null data gives
                                                // an empty map. titleAccessEnabled is true only when
                                                // the access data is exactly true, not when it is
                                                // null.
                                                DataResult(
                                                    status = result.status.toPresenter(),
                                                    data = GenreTitleData(
                                                        titles = result.data,
                                                        mapContextBadge = result.data?.associateBy { title -> title.id }
                                                            ?.mapValues { schedulingTitle ->
                                                                getSectionBadgeUseCase.execute(
                                                                    schedulingTitle.value
                                                                )
                                                            } ?: emptyMap(),
                                                        titleAccessEnabled = isTitleAccessible.data == true,
                                                        isSubscriber = paymentUserInfo.data?.isInkrExtraUser
                                                            ?: false
                                                    ),
                                                    error = result.error,
                                                )
                                            }
                                        }
                                    }
                                )
                            }
                    )
                }
            }.flowOn(Dispatchers.IO)
        })
    }

    /**
     * Ordinal 1 picks the second GenreTitleSortOption constant. A negative or out-of-range ordinal
     * returns with nothing changed, and so does choosing the current option, so no reload happens.
     */
    fun sortBy(ordinal: Int) {
        val titleSortOption = GenreTitleSortOption.values().firstOrNull { it.ordinal == ordinal }
            ?: return
        if (_sorted.value == titleSortOption) return
        // The LiveData value setter is used, which needs the main thread. Launching in parentScope
        // ties the update and reload to that scope's lifetime.
        parentScope.launch(Dispatchers.Main) {
            _sorted.value = titleSortOption
            reload()
        }
    }

    /**
     * Lets callers pass the assisted scope and genre ids while the remaining dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            genreIds: List<String>
        ): GenreTitlesSearchResultSectionEmbedViewModelImpl
    }
}
