/*
 * Builds a store section that lists other titles by the creator who published the current title.
 * The incoming creator flow is reduced to that creator's title ids. Those ids are loaded as
 * titles, and viewing restrictions are filtered out. The result is shared so that the thumbnail
 * and genre flows and the section provider all reuse one upstream pipeline. createSectionProvider
 * combines titles, thumbnails and genres into list items and emits a loading state before the
 * first combined result.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.from_creator

import android.app.Application
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionData
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItem
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModel
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles
import com.weldaren.inkr.reader.utils.getPublishBy
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCallIfNeeding
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The constructor's default sectionTitle formats the creator name from model into the header
 * string; when model or its credit is null, the format argument is null.
 */
class StoreFromCreatorSectionEmbedViewModelImpl @AssistedInject constructor(
    private val application: Application,
    @Assisted parentScope: CoroutineScope,
    @Assisted val model: StoreRelatedSectionData.FromCreator?,
    @Assisted("sectionTitle") override val sectionTitle: String = application.getString(
        R.string.title_info_header_from_creator,
        model?.credit?.creator?.name
    ),
    @Assisted("sectionSubTitleId") override val sectionSubTitleId: String = "",
    @Assisted("sectionId") override val sectionId: String = "",
    @Assisted("ikCreatorFlow") val ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    private val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    icdClient: ICDClient,
) : StoreTitleListItemSectionEmbedViewModel(
    parentScope,
    badgeSystemBadgeDisplayRepository,
    userRepository
) {
    /**
     * Several assisted parameters share the type String, so each carries a distinct name that
     * Dagger uses to tell them apart.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            model: StoreRelatedSectionData.FromCreator?,
            @Assisted("sectionTitle") sectionTitle: String = "",
            @Assisted("sectionSubTitleId") sectionSubTitleId: String = "",
            @Assisted("sectionId") sectionId: String = "",
            @Assisted("ikCreatorFlow") ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
        ): StoreFromCreatorSectionEmbedViewModelImpl
    }

    /**
     * The shared title source read by the thumbnail flow, the genre flow and the section provider.
     * shareIn with SharingStarted.Lazily starts it on the first subscriber and keeps it running in
     * parentScope. A replay of 1 hands later collectors the latest result without refetching.
     * Errors from any stage pass through as ICDResult.Error.
     */
    private val ikFromCreatorTitlesFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> =
        ikCreatorFlow.mapLatest<_, ICDResult<List<String>, ICDError>> { result ->
            when (result) {
                is ICDResult.Success -> {
                    // Each pair becomes a Credit, and getPublishBy picks one credit. The creator
                    // whose oid equals that credit's creator id supplies the title ids; for
                    // creators [A, B] with publishBy pointing at B, B's titles are used.
                    val listCredit = result.data?.map { Credit(it.first, it.second) }
                    val publishBy = listCredit?.getPublishBy()
                    // If the data is null or no creator matches, the chain yields null, which
                    // becomes an empty id list. distinct collapses repeats, so [t1, t2, t1]
                    // becomes [t1, t2].
                    val creatorId =
                        result.data?.firstOrNull { it.first.oid == publishBy?.creator?.id }?.first?.titles?.map { it.oid }
                    ICDResult.Success(
                        data = creatorId?.distinct() ?: emptyList()
                    )
                }

                is ICDResult.Error -> ICDResult.Error(result.exception)
            }
        }.distinctUntilChangedBy { it.successData() }.transformLatest { result ->
            emitAll(
                when (result) {
                    is ICDResult.Success -> {
                        // Loading happens only when the id list differs from the previous one,
                        // because of distinctUntilChangedBy above. transformLatest cancels an
                        // earlier load as soon as a new id list arrives.
                        icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
                            ids = result.data,
                            requestFields = IKDetailTitle.requestFields
                        )
                    }

                    is ICDResult.Error -> flowOf(result)
                }
            )
        }.transformLatest { result ->
            emitAll(
                when (result) {
                    is ICDResult.Success -> {
                        // Each emission of the restriction filter is re-wrapped as a success, and
                        // null data becomes an empty list. Filtering every title away therefore
                        // still gives an empty success, not an error.
                        filterViewingRestrictionTitleUseCase.executeNew(ikTitles = result.data)
                             .mapLatest { filterRestrictions ->
                                 ICDResult.Success(filterRestrictions.data.orEmpty())
                             }
                    }

                    is ICDResult.Error -> flowOf(ICDResult.Error(result.exception))
                }
            )
        }.flowOn(Dispatchers.IO)
            .shareIn(parentScope, SharingStarted.Lazily, 1)

    /**
     * Collects the thumbnail image ids of the shared titles, skipping titles without one, and
     * resolves them to image objects. The validation lambda accepts the local copy only when every
     * id was found and each image has a non-empty url. For example, 3 ids with 3 stored images,
     * one of them without a url, fails the check.
     */
    private val ikThumbnailImagesFlow: Flow<ICDResult<List<IKImage>, ICDError>> =
        ikFromCreatorTitlesFlow.mapLatest { result ->
            when (result) {
                is ICDResult.Success -> ICDResult.Success(
                    result.data?.mapNotNull { it.thumbnailImage } ?: emptyList()
                )

                is ICDResult.Error -> ICDResult.Error(result.exception)
            }
        }.distinctUntilChangedBy { it.successData() }
            .transformToIKObjectWithNetworkCallIfNeeding<IKImage>(
                icdClient = icdClient,
                requestFields = emptyList(),
                onValidateLocalObject = { allIds, allDataInDatabase ->
                    allIds.size == allDataInDatabase.size && allDataInDatabase.none { it.url.isNullOrEmpty() }
                }
            ).flowOn(Dispatchers.IO)

    /**
     * Resolves genres for the shared titles. A success with null data yields an empty genre list,
     * and an error is forwarded unchanged.
     */
    private val ikGenresFlow = ikFromCreatorTitlesFlow.distinctUntilChanged()
        .transformLatest { result ->
            emitAll(
                when (result) {
                    is ICDResult.Success -> {
                        result.data?.let { icdClient.getLocalPreferredGenresForTitles(it) }
                            ?: flowOf(ICDResult.Success(emptyList()))
                    }

                    is ICDResult.Error -> flowOf(result)
                }
            )
        }.flowOn(Dispatchers.IO)

    /**
     * combine emits only after all three flows have produced a value. Every later emission from
     * any of them rebuilds the whole list. The review-mode flag is read anew, as its first value,
     * on each rebuild.
     */
    override fun createSectionProvider(): SectionDataProvider<List<StoreTitleListItem>, Unit> {
        return SectionDataProvider<List<StoreTitleListItem>, Unit>(
            coroutineScope = parentScope,
            dataFlow = {
                combine(
                    ikFromCreatorTitlesFlow, ikThumbnailImagesFlow, ikGenresFlow
                ) { ikTitlesResult, ikThumbnailImagesResult, ikGenresResult ->
                    val isReviewMode =
                        appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable == true
                    val data = mutableListOf<StoreTitleListItem>()
                    // A failure in any source turns into null here. Missing images or genres only
                    // leave thumbnails or genres empty, while missing titles decide the result
                    // below.
                    val ikTitles = (ikTitlesResult as? ICDResult.Success)?.data
                    val ikImages = (ikThumbnailImagesResult as? ICDResult.Success)?.data
                    val ikGenres = (ikGenresResult as? ICDResult.Success)?.data
                    // A title error is reported as a success with null data rather than as an
                    // error.
                    if (ikTitles == null) DataResult.success(null) else {
                        // In app review mode, explicit and mature titles are hidden
                        ikTitles.filter {
                            val ageRating = it.ageRating
                            val isExplicit = it.isExplicit
                            // With review mode on, a title is hidden if it is flagged explicit or
                            // rated mature. With review mode off, nothing is filtered out here.
                            val isNotSafeFork =
                                isReviewMode && (isExplicit == true || ageRating == AgeRating.MATURE.value)
                            isNotSafeFork.not()
                        }.mapNotNull { ikTitle ->
                            val totalPublishedChapters = ikTitle.totalPublishedChapters ?: return@mapNotNull null
                            // Leaves out the title the section is attached to, so it does not list
                            // itself.
                            if (ikTitle.oid == model?.titleId) return@mapNotNull null
                            // The thumbnail is matched by image oid; when nothing matches, the url
                            // and colour stay null.
                            val ikImage = ikImages?.firstOrNull { it.oid == ikTitle.thumbnailImage }
                            // The second value of the pair is stored as ieSaving on the item.
                            val (badges, publishAtSchedule) = getSectionBadgeUseCase.execute(ikTitle = ikTitle)
                            // The colour prefers textBgColor and falls back to bgColor. keyGenres
                            // keeps the loaded genres whose oid appears in the title's
                            // keyGenreList, and drops any genre that Genre.fromIKGenre maps to
                            // null.
                            val persistedStoreTitle = StoreTitleListItem(
                                id = ikTitle.oid,
                                name = ikTitle.name,
                                thumbnail = LoadableImage(
                                    url = ikImage?.url, color = ikImage?.textBgColor ?: ikImage?.bgColor
                                ),
                                monetizationModel = null,
                                ieSaving = publishAtSchedule,
                                titleRelationship = null,
                                isExplicit = ikTitle.isExplicit,
                                audience = ikTitle.audienceList?.firstOrNull(),
                                read = ikTitle.realTimeReadCount,
                                pageReadCount = ikTitle.pageReadCount,
                                liked = ikTitle.likeCount,
                                contextBadges = badges,
                                keyGenres = ikGenres?.filter { ikTitle.keyGenreList?.contains(it.oid) == true }
                                    ?.mapNotNull { Genre.fromIKGenre(it) } ?: emptyList(),
                                numOfChapters = totalPublishedChapters,
                                subscriberBundleEnabled = ikTitle.subscriberBundleEnabled,
                                subscriberAccessTimeInSecs = ikTitle.subscriberAccessTimeInSecs,
                                titleScheduledMonetizationConfig = ikTitle.titleScheduledMonetizationConfig?.let {
                                    TitleScheduledMonetizationConfig(it)
                                },
                                monetizationType = ikTitle.monetizationType?.let {
                                    MonetizationType.fromString(it)
                                },
                                chapterScheduledMonetizationConfig = ikTitle.chapterScheduledMonetizationConfig?.let {
                                    ChapterScheduledMonetizationConfig(it)
                                },
                            )
                            // Items are gathered through data.add and the list returned by
                            // mapNotNull is not kept. The output keeps the order of ikTitles.
                            data.add(persistedStoreTitle)
                        }
                        // An empty list here means titles loaded but none passed the filters, as
                        // opposed to the null data used on error.
                        DataResult.success(data = data)
                    }
                }.flowOn(Dispatchers.IO).onStart { emit(DataResult.loading()) }
            }, skeleton = Unit)
    }
}
