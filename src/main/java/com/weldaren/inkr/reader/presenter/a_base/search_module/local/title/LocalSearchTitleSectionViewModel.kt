/*
 * Turns a live search query into a stream of matching titles stored locally, for display in a
 * search results section. Each new non-blank query replaces the previous local lookup, and the
 * matching titles are filtered for app review mode. Their thumbnails are then loaded, and the
 * titles are wrapped as a successful DataResult. Along the way, a per-title saving rate is stored
 * in mapIeSaving. Two collectors started at construction keep the access and subscriber flags
 * current, and both run in the parent scope.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.title

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.Title
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.utils.safeOffer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class LocalSearchTitleSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val query: LiveData<String>,
    private val icdClient: ICDClient,
    @AddCatalogStringsQueryUseCase private val addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    userRepository: UserRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val appConfigRepository: AppConfigRepository,
) : BasicSectionEmbedViewModel<List<Title>, Int>(parentScope) {

    /**
     * Set to true only when the repository's data is exactly true, so null data counts as false.
     */
    var isTitleAccessEnable: Boolean = false
        private set
    var isSubscriber: Boolean = false
        private set

    /**
     * The map is replaced whole on each result list and never mutated after publication, so a
     * reader on another thread sees either the old map or the new one.
     */
    @Volatile
    var mapIeSaving: HashMap<String, Int> = HashMap()
        private set

    init {
        badgeSystemBadgeDisplayRepository
            .isTitleAccessEnable()
            .onEach { isTitleAccessEnable = it.data == true }
            .flowOn(Dispatchers.IO)
            .launchIn(parentScope)

        userRepository.getUserPaymentInfo().onEach {
            isSubscriber = it.data?.isInkrExtraUser ?: false
        }.flowOn(Dispatchers.IO)
            .launchIn(parentScope)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun createSectionProvider(): SectionDataProvider<List<Title>, Int> {
        // Trimming first means a query of only spaces becomes empty and is dropped, leaving the
        // last results in place; "abc " after "abc" is dropped as a duplicate.
        val dataFlow = query
            .asFlow()
            .mapLatest { it?.trim() }
            .filter { !it.isNullOrEmpty() }
            .distinctUntilChanged()
            .transformLatest { searchText ->
                if (searchText == null) {
                    emitAll(
                        flowOf(emptyList()),
                    )
                } else {
                    emitAll(
                        callbackFlow {
                            // The id arrives through a callback, so it is captured here for the
                            // cleanup in awaitClose.
                            var listenerId: String? = null

                            icdClient.observeLocalObjectsByName(
                                name = searchText,
                                clazz = IKTitle::class.java,
                                onDataChange = {
                                    safeOffer(it.successData() ?: emptyList())
                                },
                                onReceiveICDListenerID = { listenerId = it }
                            )

                            // Suspends until the collector cancels, which happens when a newer
                            // query makes transformLatest drop this one; the listener is removed
                            // only if an id was received by then.
                            awaitClose {
                                listenerId?.let {
                                    icdClient.removeListeners(listOf(it))
                                }
                            }
                        }.map { titles ->
                            // Explicit and mature titles are hidden while app review mode is on
                            val enabledReview =
                                appConfigRepository.getAppReviewModeConfig().firstOrNull()
                                    ?.enable ?: false
                            // The review setting is read again on every emission and defaults to
                            // false when absent. For example, with review on, a MATURE title is
                            // dropped, and a null isExplicit counts as not explicit.
                            titles.filter {
                                if (enabledReview) {
                                    !(it.isExplicit == true || it.ageRating == AgeRating.MATURE.value)
                                } else true
                            }
                        },
                    )
                }
            }
            .onEach { list ->
                val newMap = HashMap<String, Int>()
                // Null price and chapter counts are passed as 0. Each title's oid is mapped to the
                // rate the use case returns.
                list.forEach { ikTitle ->
                    newMap[ikTitle.oid] = calculateIESavingUseCase.execute(
                        totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters ?: 0,
                        totalSubscriptionChapters = ikTitle.totalSubscriptionChapters ?: 0,
                        coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice ?: 0,
                        listedCoinPrice = ikTitle.listedCoinPrice ?: 0
                    ).rate
                }
                // Assigned before the thumbnail step runs, so the map already matches the titles
                // that step will emit.
                mapIeSaving = newMap
            }.transformLatest { ikTitles ->
                emitAll(
                    callbackFlow<List<IKImage>> {
                        // Titles without a thumbnailImage contribute no id. Each result the
                        // callback delivers is offered downstream, and a failed result becomes an
                        // empty image list.
                        icdClient.getObjectsByIDs(
                            ikTitles.mapNotNull(IKTitle::thumbnailImage),
                            emptyList(),
                            ICDDataRequestStrategy.DATABASE_THEN_NETWORK,
                        ) { result ->
                            safeOffer(result.successData() ?: emptyList())
                        }

                        // Holds the flow open with no cleanup, so later image results can still
                        // arrive until a new title list cancels it.
                        awaitClose { }
                    }.map { images ->
                        DataResult.success(
                            ikTitles.mapNotNull {
                                // Titles for which fromIKTitleTitle returns null are left out of
                                // the section.
                                BasicTitle.fromIKTitleTitle(it, images)
                            },
                        )
                    },
                )
            }.distinctUntilChanged().flowOn(Dispatchers.IO)

        // The lambda returns the same flow instance that was built above on every call.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = { dataFlow },
        )
    }

    fun addTitleIdToRecentSearch(titleId: String) {
        // NonCancellable detaches the save from parentScope's cancellation, so the write is not
        // cut short when that scope ends.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            addSearchQueryUseCase.execute(query = titleId)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies the scope and the query, and Dagger injects the remaining
         * dependencies.
         */
        fun create(@Assisted parentScope: CoroutineScope, @Assisted query: LiveData<String>): LocalSearchTitleSectionViewModel
    }
}
