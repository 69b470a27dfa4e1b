/*
 * Streams the list of titles by one creator for an embedded section, and records a chosen title in
 * recent searches. The creator is observed by ID through the ICD client. Each emission's title IDs
 * are fetched, then their thumbnail images, and the results are turned into name-sorted BasicTitle
 * values. The section provider then adds a saving rate per title and the user's extra-membership
 * flag, starting with a loading state. Each stage uses transformLatest, so a newer upstream value
 * cancels the inner fetch still running for an older one.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.creator

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * parentScope and creatorId come from Factory.create. The other arguments are injected, and the
 * badge repository is only passed on to the base class.
 */
class CreatorSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val creatorId: String,
    private val icdClient: ICDClient,
    @AddCatalogStringsQueryUseCase private val addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
) : CreatorSectionEmbedViewModel<List<TitleWithSavingInfo<BasicTitle>>, Int>(
    parentScope,
    badgeSystemBadgeDisplayRepository,
) {
    /**
     * The lambda handed to SectionDataProvider builds a new cold flow each time it is invoked. No
     * ICD listener exists until that flow is collected.
     */
    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<BasicTitle>>, Int> {
        return SectionDataProvider(
            parentScope,
            {
                getTitlesFlow(creatorId)
                    .distinctUntilChanged()
                    .transformLatest {
                        // On success the raw IKTitle list is replaced by the BasicTitle stream for
                        // it. An error is forwarded unchanged, so getBasicTitle is never called
                        // without data.
                        when (it) {
                            is ICDResult.Success -> {
                                emitAll(
                                    getBasicTitle(it.data)
                                        .distinctUntilChanged()
                                        .map {
                                            ICDResult.Success(it)
                                        }
                                )
                            }

                            is ICDResult.Error -> {
                                emit(it)
                            }
                        }
                    }
                    .map {
                        when (it) {
                            is ICDResult.Success -> {
                                // Payment info is read again for every title list that reaches
                                // this map. When the result carries no data, isInkrExtraUser falls
                                // back to false rather than failing the section.
                                val data = userRepository.getUserPaymentInfo()
                                    .firstSuccessOrError()
                                    .data
                                val isInkrExtraUser = data?.isInkrExtraUser ?: false
                                // Each null chapter count or price is passed as 0. For example, a
                                // title with null listedCoinPrice is calculated as listedCoinPrice
                                // = 0, and only the rate of the result is kept.
                                DataResult.success(it.data.map { title ->
                                    val discountRate =
                                        calculateIESavingUseCase.execute(
                                            totalCoinOnlyChapters = title.totalCoinOnlyChapters
                                                ?: 0,
                                            totalSubscriptionChapters = title.totalSubscriptionChapters
                                                ?: 0,
                                            coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice
                                                ?: 0,
                                            listedCoinPrice = title.listedCoinPrice
                                                ?: 0
                                        ).rate
                                    TitleWithSavingInfo(title, discountRate, isInkrExtraUser)
                                })
                            }

                            is ICDResult.Error -> {
                                // Errors from either the creator lookup or the title fetch end up
                                // here as a DataResult error carrying the original exception.
                                DataResult.error(it.exception)
                            }
                        }
                    }
                    .onStart {
                        // Loading is emitted before any upstream work starts, so the section shows
                        // a loading state until the first ICD callback arrives.
                        emit(DataResult.loading(null))
                    }
                    .flowOn(Dispatchers.IO)
            }
        )
    }

    fun addTitleIdToRecentSearch(titleId: String) {
        // Putting NonCancellable in the launch context detaches the job from parentScope's Job.
        // Cancelling that scope after launch does not stop the insert.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            addSearchQueryUseCase.execute(titleId)
        }
    }

    /**
     * Observes a single creator and maps it to a stream of that creator's titles. When the creator
     * has no titles, the result is an empty success.
     */
    private fun getTitlesFlow(creatorId: String): Flow<ICDResult<List<IKTitle>, ICDError>> = callbackFlow<ICDResult<List<IKCreator>, ICDError>> {
        // The listener ID is held only to unregister on close. If the ID callback never fires,
        // awaitClose has nothing to remove.
        var listenerID: String? = null
        icdClient.observeObjectsByIDsWithNetworkCall(
            objectIDs = listOf(creatorId),
            requestFields = listOf(),
            isInstantRequest = false,
            onDataChange = { creators ->
                safeOffer(creators)
            },
            onRemoteDidFetch = null,
            onReceiveICDListenerID = {
                listenerID = it
            }
        )
        // Runs when the collector cancels or the channel closes. It removes the creator listener
        // so ICD stops calling safeOffer on a closed channel.
        awaitClose {
            listenerID?.let {
                icdClient.removeListeners(listOf(it))
            }
        }
    }.distinctUntilChanged()
        .transformLatest {
            when (it) {
                is ICDResult.Success -> {
                    // Only the first creator is used, since exactly one ID is requested. A missing
                    // creator and an empty or null title list both fall through to the empty
                    // success below.
                    val creator = it.data.firstOrNull()
                    if (creator != null && !creator.titles.isNullOrEmpty()) {
                        emitAll(
                            callbackFlow {
                                // Requests the listed title fields from the database first, then
                                // the network. Every callback result, success or error, is offered
                                // downstream.
                                icdClient.getObjectsByIDs(
                                    objectIDs = creator.titles.map { it.oid }.toList(),
                                    requestFields = listOf(
                                        TitleRequestField.Essential,
                                        TitleRequestField.ThumbnailImage,
                                        TitleRequestField.ReleaseStatus,
                                        TitleRequestField.TotalPublishedChapters,
                                        TitleRequestField.LastUpdated,
                                        TitleRequestField.LatestChapterPublishedDate,
                                        TitleRequestField.KeyGenres,
                                        TitleRequestField.MonetizationInfo,
                                    ),
                                    strategy = ICDDataRequestStrategy.DATABASE_THEN_NETWORK
                                ) {
                                    safeOffer(it)
                                }
                                // No listener ID is returned here, so the close block has nothing
                                // to release.
                                awaitClose {}
                            }
                        )
                    } else {
                        // An empty success lets the section leave the loading state with no titles
                        // instead of waiting forever.
                        emit(ICDResult.Success(listOf()))
                    }
                }

                is ICDResult.Error -> {
                    emit(ICDResult.Error(it.exception))
                }
            }
        }

    /**
     * Loads thumbnails for the given titles and builds BasicTitle values from the titles and the
     * fetched images.
     */
    private fun getBasicTitle(ikTitles: List<IKTitle>): Flow<List<BasicTitle>> = run {
        // Titles without a thumbnail add no image ID, but they are still passed to
        // BasicTitle.fromIKTitleTitle below.
        val imageIds = ikTitles.mapNotNull { it.thumbnailImage }
        val flow = callbackFlow<List<IKImage>> {
            icdClient.getObjectsByIDs(
                objectIDs = imageIds,
                requestFields = listOf(),
                strategy = ICDDataRequestStrategy.DATABASE_THEN_NETWORK
            ) {
                // A failed image fetch becomes an empty list. Titles are then still mapped, just
                // without images.
                safeOffer(it.successData() ?: emptyList())
            }
            awaitClose {}
        }.distinctUntilChanged()
        // Titles for which fromIKTitleTitle returns null are dropped. The rest are sorted by name,
        // so titles named "B" and "A" come out as "A", "B".
        flow.map { images ->
            ikTitles.mapNotNull { BasicTitle.fromIKTitleTitle(it, images) }
                .sortedBy { it.name }
        }
    }

    /**
     * Dagger generates this factory, so callers supply only the scope and the creator ID.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            creatorId: String,
        ): CreatorSectionEmbedViewModelImpl
    }
}
