/*
 * Builds a store section listing titles similar to one title, starting from a stream of title
 * results. The similar-title ids are taken from each result and capped at 20. They are resolved
 * into title objects and passed through the viewing-restriction use case. That stream is shared
 * with a replay of one, so the thumbnail flow, the genre flow and the final combine all reuse a
 * single upstream. createSectionProvider joins the three flows into list items, emitting loading
 * first.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.similar_titles

import android.app.Application
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.presenter.title_info.model.IKBasicTitle
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItem
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModel
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCallIfNeeding
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

class StoreSimilarTitlesSectionEmbedViewModelImpl @AssistedInject constructor(
    private val application: Application,
    @Assisted parentScope: CoroutineScope,
    @Assisted("titleId") private val titleId: String,
    @Assisted("sectionTitle") override val sectionTitle: String = application.getString(R.string.title_info_header_similar_titles),
    @Assisted("sectionSubTitleId") override val sectionSubTitleId: String = "",
    @Assisted("sectionId") override val sectionId: String = "",
    @Assisted val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    private val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
) : StoreTitleListItemSectionEmbedViewModel(parentScope, badgeSystemBadgeDisplayRepository, userRepository) {
    // Dagger supplies the assisted values at creation. The rest of the constructor parameters are
    // injected.
    @AssistedFactory
    interface Factory {
        /**
         * The annotation names on the String parameters must match those on the constructor,
         * because all four share the same type.
         */
        fun create(
            parentScope: CoroutineScope,
            @Assisted("titleId") titleId: String,
            @Assisted("sectionTitle") sectionTitle: String = "",
            @Assisted("sectionSubTitleId") sectionSubTitleId: String = "",
            @Assisted("sectionId") sectionId: String = "",
            ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>
        ): StoreSimilarTitlesSectionEmbedViewModelImpl
    }

    // Each title's similarTitles is cut to at most 20 entries. For example, 35 ids keep the first
    // 20, 5 ids keep all 5, and a null list becomes empty.
    private val ikSimilarTitlesFlow = ikTitleFlow
        .transformToOIDListFlow { title ->
            (title.similarTitles ?: listOf()).let { it.subList(0, it.size.coerceAtMost(20)) }
        }
        .distinctUntilChangedBy { it.successData() }
        .transformLatest {
            // transformLatest cancels the lookup still running for an older id list once a newer
            // distinct list arrives.
            when(it) {
                is ICDResult.Success -> {
                    // emitAll forwards every result the helper's flow produces for these ids, not
                    // just the first one.
                    emitAll(icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(it.data, IKBasicTitle.requestFields))
                }
                is ICDResult.Error -> {
                    // Errors pass through unchanged so downstream still receives a value.
                    emit(it)
                }
            }
        }
        .transformLatest {
            // The resolved titles go through the viewing-restriction use case before anything else
            // sees them.
            when(it) {
                is ICDResult.Success -> {
                    // emitAll relays each filtered result. mapLatest drops a mapping still in
                    // progress when a newer result comes.
                    emitAll(
                        filterViewingRestrictionTitleUseCase.executeNew(it.data)
                            .mapLatest {
                                // Rewraps the use case's data as an ICDResult.Success so this
                                // branch and the error branch share one result type.
                                ICDResult.Success(it.data)
                            }
                    )
                }
                is ICDResult.Error -> {
                    // A new Error carrying the same exception is built because the result's data
                    // type differs from the upstream one.
                    emit(ICDResult.Error(it.exception))
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .shareIn(parentScope, SharingStarted.Lazily, replay = 1)

    // Derived from the shared titles, so it needs no second fetch of the title list.
    private val ikThumbnailImagesFlow = ikSimilarTitlesFlow
        .mapLatest {
            // Titles whose thumbnailImage is null are skipped. Null data yields an empty id list.
            when(it) {
                is ICDResult.Success -> ICDResult.Success(it.data?.mapNotNull { title -> title.thumbnailImage } ?: listOf())
                is ICDResult.Error -> ICDResult.Error(it.exception)
            }
        }
        .distinctUntilChangedBy { it.successData() }
        .transformToIKObjectWithNetworkCallIfNeeding<IKImage>(
            icdClient = icdClient,
            requestFields = listOf(),
        ) { ids, localData ->
            ids.size == localData.size && localData.all {
                // Local images count as enough only when there is one per id and every url is
                // non-empty. For example, with 3 ids and 3 local images where one url is null, the
                // predicate returns false.
                it.url.isNullOrEmpty().not()
            }
        }
        .flowOn(Dispatchers.IO)

    // Also derived from the shared titles. distinctUntilChangedBy avoids repeating the genre
    // lookup when successData is unchanged.
    private val ikGenresFlow = ikSimilarTitlesFlow
        .distinctUntilChangedBy { it.successData() }
        .transformLatest {
            // Every branch emits, which matters because combine waits for a first value from each
            // of its three flows.
            when (it) {
                is ICDResult.Success -> {
                    // Null title data gives an empty genre list rather than no emission.
                    it.data?.let { titles ->
                        emitAll(icdClient.getLocalPreferredGenresForTitles(titles))
                    } ?: emit(ICDResult.Success(listOf()))
                }
                is ICDResult.Error -> {
                    // The exception is kept while the result is retyped for the genre list.
                    emit(ICDResult.Error(it.exception))
                }
            }
        }
        .flowOn(Dispatchers.IO)

    // The dataFlow lambda produces one DataResult per combined emission of titles, thumbnails and
    // genres.
    override fun createSectionProvider(): SectionDataProvider<List<StoreTitleListItem>, Unit> {
        // parentScope is the same scope that hosts the shared title flow.
        return SectionDataProvider(
            coroutineScope = parentScope,
            skeleton = Unit,
            dataFlow = {
                combine(
                    ikSimilarTitlesFlow,
                    ikThumbnailImagesFlow,
                    ikGenresFlow
                ) { ikSimilarTitleResult, ikThumbnailImageResult, ikGenreResult ->
                    val hideExplicit = appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable == true
                    // The review-mode flag is read on each combine, using the first config value.
                    // A missing value leaves explicit titles shown.
                    val similarTitles = ikSimilarTitleResult.successData()
                    // When the thumbnail flow errored, this is used as null and items get no image
                    // instead of failing.
                    val thumbnailImages = ikThumbnailImageResult.successData()
                    // Likewise, a genre error only leaves items without genres.
                    val genres = ikGenreResult.successData()

                    // Missing title data gives a success with null rather than an error, even if
                    // thumbnails and genres succeeded.
                    if (similarTitles == null) return@combine DataResult.success(null)

                    // filter and transform
                    val storeTitleListItems = mutableListOf<StoreTitleListItem>()
                    // In review mode, titles flagged explicit or rated mature are skipped.
                    similarTitles.forEach { title ->
                        if (hideExplicit && (title.isExplicit == true || title.ageRating == AgeRating.MATURE.value)) return@forEach
                        // Titles without a published chapter count are left out of the section
                        // entirely.
                        val totalPublishedChapters = title.totalPublishedChapters ?: return@forEach
                        // The use case returns the badge statuses and whether to show
                        // monetization, destructured here.
                        val (statuses, showMonetization) = getSectionBadgeUseCase.execute(
                            ikTitle = title
                        )
                        // The image is matched by oid to the title's thumbnailImage id. With no
                        // match, url and colours are null.
                        val thumbnailImage = thumbnailImages?.firstOrNull {
                            it.oid == title.thumbnailImage
                        }
                        // A null genre result yields an empty list.
                        val itemGenres =
                            genres?.filter {
                                // A genre is kept only if its oid appears in keyGenreList. A null
                                // keyGenreList keeps none.
                                title.keyGenreList?.contains(it.oid) == true
                            }?.mapNotNull {
                                // Genres that fromIKGenre cannot convert are dropped.
                                Genre.fromIKGenre(it)
                            } ?: listOf()
                        // These wrappers are built only when the raw value is present. Otherwise
                        // they stay null.
                        val monetizationConfig = title.titleScheduledMonetizationConfig?.let {
                            TitleScheduledMonetizationConfig(it)
                        }
                        // A null monetizationType string stays null.
                        val monetizationType = title.monetizationType?.let {
                            MonetizationType.fromString(it)
                        }
                        // Same null handling as the title-level config.
                        val chapterScheduledMonetizationConfig =
                            title.chapterScheduledMonetizationConfig?.let {
                                ChapterScheduledMonetizationConfig(it)
                            }
                        // Arguments are positional, so their order must follow
                        // StoreTitleListItem's constructor. The two nulls are fixed for this
                        // section.
                        storeTitleListItems.add(
                            StoreTitleListItem(
                                title.oid,
                                title.name,
                                LoadableImage(
                                    thumbnailImage?.url,
                                    thumbnailImage?.textBgColor ?: thumbnailImage?.bgColor
                                ),
                                null,
                                showMonetization,
                                title.isExplicit,
                                title.audienceList?.firstOrNull(),
                                title.realTimeReadCount,
                                title.pageReadCount,
                                title.likeCount,
                                statuses,
                                itemGenres,
                                totalPublishedChapters,
                                null,
                                title.subscriberBundleEnabled,
                                title.subscriberAccessTimeInSecs,
                                monetizationConfig,
                                monetizationType,
                                chapterScheduledMonetizationConfig
                            )
                        )
                    }

                    // The list keeps the similar-title order, minus the skipped titles.
                    DataResult.success(storeTitleListItems)
                }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // Loading is emitted before combine's first value, which arrives only
                        // after all three flows have emitted.
                        emit(DataResult.loading())
                    }
            }
        )
    }
}
