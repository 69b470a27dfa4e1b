/*
 * Loads a creator's works for a section: the payload gives a list of title ids and a creator id,
 * the titles are loaded and passed through the viewing-restriction filter, and then their
 * thumbnail images and preferred genres are fetched. The title flow is shared with a replay of
 * one, so the image flow, the genre flow and the final combine all reuse a single load. The
 * combine merges titles, images, genres and title-access state into one CreatorWorkData, adding
 * per-title badges and the user's subscription flag. Until both titles and images have succeeded
 * it emits loading. Skeleton payloads never fetch anything and only emit loading.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.title_info.model.IKBasicTitle
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The parent scope and section payload are passed in through Factory.create, and the repositories
 * and use cases are injected. The parent scope also hosts the shared title flow.
 */
class CreatorWorksSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
    private val systemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    private val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
) : BasicSectionEmbedViewModel<CreatorWorkData, Int>(parentScope) {

    /**
     * Assigned only when the fetcher runs, which happens when the provider builds its flow. It
     * stays null for skeleton payloads, since they never call the fetcher.
     */
    var creatorId: String? = null
        private set

    override fun createSectionProvider(): SectionDataProvider<CreatorWorkData, Int> {
        // The lambda passed here builds the section's data flow from the payload held by this view
        // model.
        return SectionDataProvider(
            parentScope,
            {
                // Parameters are read by position: element 0 must be the list of title oids and
                // element 1 the creator id. The list cast is unchecked, so a wrong element type
                // only fails when the list is used.
                val fetcher: (PayloadParameters) -> Flow<DataResult<CreatorWorkData>> = { params ->
                    @Suppress("UNCHECKED_CAST")
                    val titleOids = params.elementAt(0, List::class) as List<String>
                    val creatorId = params.elementAt(1, String::class)
                    val titleMapDataResult = icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
                        ids = titleOids, requestFields = IKBasicTitle.requestFields
                    ).transformLatest { dataResult ->
                        when (dataResult) {
                            is ICDResult.Success -> {
                                // The unfiltered titles are kept here as a fallback. If the
                                // restriction filter emits a result with null data, the titles
                                // pass through unfiltered rather than being lost.
                                val data = dataResult.data
                                // The filter may emit more than once. Because transformLatest is
                                // used, a new title result cancels collection of the previous
                                // filter flow. The shareIn below starts lazily on the first
                                // collector and keeps running in the parent scope.
                                filterViewingRestrictionTitleUseCase.executeNew(data)
                                    .mapLatest { icdResult ->
                                        ICDResult.Success(data = icdResult.data ?: data)
                                    }.let { emitAll(it) }
                            }
                            is ICDResult.Error -> emit(dataResult)
                        }
                    }.flowOn(Dispatchers.IO).shareIn(
                        scope = parentScope,
                        started = SharingStarted.Lazily,
                        replay = 1,
                    )
                    val imageDataResult = titleMapDataResult.mapLatest { result ->
                        when (result) {
                            is ICDResult.Error -> ICDResult.Error(result.exception)
                            is ICDResult.Success -> ICDResult.Success(
                                data = result.data?.mapNotNull { title -> title.thumbnailImage }.orEmpty())
                        }
                    }.distinctUntilChanged().transformLatest { dataResult ->
                        when (dataResult) {
                            is ICDResult.Success -> {
                                // Titles without a thumbnail drop out of the id list. The
                                // distinctUntilChanged step skips an image reload when a
                                // re-emission of the titles yields the same thumbnail ids. An
                                // error on the title side is forwarded as an error instead of
                                // starting an image fetch.
                                emitAll(
                                    icdClient.getIKObjectsFromDBThenNetwork<IKImage>(
                                        ids = dataResult.data, requestFields = emptyList()
                                    )
                                )
                            }
                            is ICDResult.Error -> emit(dataResult)
                        }
                    }.flowOn(Dispatchers.IO)
                    val genreDataResult = titleMapDataResult.distinctUntilChanged()
                        .transformLatest { titleMapDataResult ->
                            when (titleMapDataResult) {
                                is ICDResult.Success -> {
                                    // The genre lookup runs again for each distinct title result.
                                    // Any earlier lookup is cancelled when a new title result
                                    // arrives.
                                    emitAll(
                                        icdClient.getLocalPreferredGenresForTitles(
                                            titles = titleMapDataResult.data
                                        )
                                    )
                                }
                                is ICDResult.Error -> emit(titleMapDataResult)
                            }
                        }.flowOn(Dispatchers.IO)
                    this.creatorId = creatorId
                    combine(
                        titleMapDataResult,
                        imageDataResult,
                        genreDataResult,
                        systemBadgeDisplayRepository.isTitleAccessEnable(),
                    ) { titleDataResult, imageDataResult, genreDataResult, isTitlePurchasingEnable ->
                        val list = if (titleDataResult is ICDResult.Success) titleDataResult.data else null
                        val images = if (imageDataResult is ICDResult.Success) imageDataResult.data else null
                        val genres = if (genreDataResult is ICDResult.Success) genreDataResult.data else null
                        val imageByOid = images?.associateBy { it.oid }
                        val genreByOid = genres?.associateBy { it.oid }
                        // Genres are not required: if they are missing or failed, each title
                        // simply gets an empty genre list. Titles or images that failed, or have
                        // not loaded yet, keep the section in loading.
                        if (list == null || imageByOid == null) {
                            return@combine DataResult.loading()
                        }
                        // Only the first emitted review-mode config is read. A missing config or a
                        // null enable flag counts as review mode being off.
                        val isReviewModeEnable =
                            appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable
                        // In review mode, explicit mature titles are hidden
                        val workList = list.mapNotNull { workData ->
                            val isMatureContent =
                                isReviewModeEnable == true && workData.isExplicit == true && workData.ageRating == AgeRating.MATURE.value
                            // For example, with review mode on, a title with isExplicit true and
                            // ageRating equal to AgeRating.MATURE.value is dropped. The same title
                            // is kept when review mode is off.
                            if (isMatureContent) {
                                return@mapNotNull null
                            }
                            // A title whose thumbnail id is absent from the loaded images is left
                            // out of the works list.
                            val image = imageByOid[workData.thumbnailImage]
                            if (image == null) {
                                null
                            } else {
                                IKBasicTitle.fromIKTitle(
                                    workData,
                                    image,
                                    workData.keyGenreList?.mapNotNull { oid ->
                                        genreByOid?.get(oid)
                                    }.orEmpty()
                                )
                            }
                        }
                        // Badges are computed for every loaded title, so titles dropped above for
                        // review mode or a missing image still get a badge entry keyed by oid.
                        val badges = list.associateTo(HashMap()) { title ->
                            title.oid to getSectionBadgeUseCase.execute(title)
                        }

                        // Payment info is taken from the first success or error emitted. When it
                        // has no data, the user is treated as not subscribed.
                        val userInfo = userRepository.getUserPaymentInfo().firstSuccessOrError().data
                        DataResult.success(
                            CreatorWorkData(
                                titles = workList,
                                mapContextBadge = badges,
                                titleAccessEnable = isTitlePurchasingEnable.data ?: false,
                                isSubscriber = userInfo?.isInkrExtraUser ?: false,
                            )
                        )
                    }.flowOn(Dispatchers.IO).onStart {
                        // Combine emits nothing until each of its four sources has produced a
                        // value. This start value shows loading right away in the meantime.
                        emit(DataResult.loading(null))
                    }
                }
                val payload = sectionPayload
                // Skeleton payloads carry no parameters and only show the loading state
                val creatorWorksFlow = if (!payload.isSkeleton) {
                    // The payload's params are copied into a list, so their order must match the
                    // positions the fetcher reads.
                    fetcher(PayloadParameters(payload.params.toList()))
                } else {
                    null
                }
                // This fallback is used only for skeleton payloads. It emits a single loading
                // value and then completes.
                creatorWorksFlow ?: flow<DataResult<CreatorWorkData>> {
                    emit(DataResult.loading(null))
                }
            },
            3,
        )
    }

    /**
     * Lets a caller create the view model with a scope and payload chosen at runtime, while the
     * other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload,
        ): CreatorWorksSectionEmbedViewModel
    }
}
