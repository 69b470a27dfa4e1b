/*
 * Loads the titles for one genre filtering criteria and shapes them into GenreTitleData for an
 * embedded list section. createSectionProvider gives a SectionDataProvider a flow factory. Each
 * time the title-access flag emits, the factory emits loading and reads the current sort. It then
 * runs the genre titles use case, drops viewing-restricted titles, and on success attaches
 * per-title badges, the access flag and the user's extra-user flag. sortBy writes a new option
 * into _sorted on the main thread and then calls reload; the factory reads _sorted each time it
 * runs.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.sort_option.GenreTitleSortOption
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetGenreTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class GenreTitleSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val filteringCriteria: FilteringCriteria?,
    private val getGenreTitlesUseCase: GetGenreTitlesUseCase,
    private val systemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    private val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    private val userRepository: UserRepository,
) : GenreTitleSectionEmbedViewModel<GenreTitleData, Int>(parentScope) {

    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            filteringCriteria: FilteringCriteria?
        ): GenreTitleSectionEmbedViewModelImpl
    }

    /**
     * Stays null until the first accepted sortBy call, which is why the factory falls back to
     * POPULARITY.
     */
    private val _sorted = MutableLiveData<GenreTitleSortOption>()
    val sorted: LiveData<GenreTitleSortOption>
        get() = _sorted

    override fun createSectionProvider(): SectionDataProvider<GenreTitleData, Int> {
        return SectionDataProvider(parentScope, {
            // flatMapLatest cancels any title load still running when the access flag emits again,
            // and restarts from a fresh loading state.
            systemBadgeDisplayRepository.isTitleAccessEnable().flatMapLatest { hasTitleAccess ->
                flow<DataResult<GenreTitleData>> {
                    emit(DataResult.loading(null))

                    // Read once per run of the inner flow, so a sort change during a load only
                    // applies after reload.
                    val sorted = _sorted.value ?: GenreTitleSortOption.POPULARITY

                    emitAll(
                        getGenreTitlesUseCase.execute(sorted, filteringCriteria)
                            .map {
                                // Every emission, including loading and error, goes through the
                                // restriction filter. A null list becomes empty first, and the
                                // original status and error are kept.
                                DomainResult(
                                    it.status,
                                    filterViewingRestrictionTitleUseCase.execute(
                                        it.data ?: emptyList()
                                    ).firstSuccessOrError().data,
                                    it.error
                                )
                            }
                            .mapLatest {
                                // mapLatest cancels an unfinished payment-info lookup for an older
                                // emission when a newer one arrives.
                                when (it.status) {
                                    DomainResult.Status.LOADING -> DataResult.loading(null)
                                    // A missing error is replaced with a generic Throwable, so an
                                    // error result always carries one.
                                    DomainResult.Status.ERROR -> DataResult.error(
                                        it.error ?: Throwable("Failed to get titles genre"),
                                        null
                                    )
                                    else -> {
                                        // This branch covers every status other than loading and
                                        // error, and it fetches payment info again for each such
                                        // emission.
                                        val paymentInfo = userRepository.getUserPaymentInfo()
                                            .firstSuccessOrError().data

                                        // Missing payment info counts as not an extra user.
                                        val isExtraUser = paymentInfo != null && paymentInfo.isInkrExtraUser

                                        DataResult(
                                            it.status.toPresenter(),
                                            GenreTitleData(
                                                it.data,
                                                it.data?.associate { item ->
                                                    item.id to getSectionBadgeUseCase.execute(
                                                        item
                                                    )
                                                } ?: emptyMap(),
                                                hasTitleAccess.data ?: false,
                                                isExtraUser
                                            ),
                                            it.error
                                        )
                                    }
                                }

                            }
                    )
                }
            }.flowOn(Dispatchers.IO)
        }, 10)
    }

    fun sortBy(value: Int) {
        // The input is matched against the ordinal, so 0 selects the first declared option; any
        // value with no matching option is ignored.
        val sort = GenreTitleSortOption.values().firstOrNull { it.ordinal == value } ?: return
        // Choosing the option already set does nothing, which avoids a redundant reload.
        if (_sorted.value == sort) return

        // Switches to the main dispatcher, where LiveData.value may be set. Setting it before
        // reload makes the reloaded flow read the new option.
        parentScope.launch(Dispatchers.Main) {
            _sorted.value = sort
            reload()
        }

    }
}
