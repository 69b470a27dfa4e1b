/*
 * Builds the section list for a coming-soon title info screen from user data and five flows of
 * title, thumbnail, genre, creator and artwork results. The artwork flow is derived from the title
 * flow by looking up the title's artwork cover IDs. createProvider's combine maps each joint
 * emission to a loading result until the required pieces are present, then to a header, an
 * all-info and a Related section. createSectionViewModel turns each section or skeleton into a
 * child view model built from Hilt entry points. While combining, the title name and
 * removed-from-sale state are also posted to LiveData for the screen.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleInfoEntryPoints
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleInfoBadgeUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoSectionData
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.getPublishBy
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * The four ICD flows and the SavedStateHandle come from whoever calls Factory.create; the
 * application, repositories and client are injected by Dagger.
 */
class StoreTitleInfoComingSoonViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("ikTitleFlow") val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    @Assisted("ikThumbnailImageFlow") val ikThumbnailImageFlow: Flow<ICDResult<List<IKImage>, ICDError>>,
    @Assisted("ikGenreFlow") val ikGenreFlow: Flow<ICDResult<List<IKGenre>, ICDError>>,
    @Assisted("ikCreatorFlow") val ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
    private val userRepository: UserRepository,
    private val getTitleInfoBadgeUseCase: GetTitleInfoBadgeUseCase,
    private val icdClient: ICDClient
) : MasterListViewModel<StoreTitleInfoSectionData>() {

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
            @Assisted("ikThumbnailImageFlow") ikThumbnailImageFlow: Flow<ICDResult<List<IKImage>, ICDError>>,
            @Assisted("ikGenreFlow") ikGenreFlow: Flow<ICDResult<List<IKGenre>, ICDError>>,
            @Assisted("ikCreatorFlow") ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
        ): StoreTitleInfoComingSoonViewModel
    }


    var isTrackedOpenEvent: Boolean = false
    /**
     * Read from saved state once at construction and later sent with the Related section payload.
     */
    val titleId: String = savedStateHandle.getNonNullTitleID()

    val location: String = savedStateHandle.getLocation()

    /**
     * Written with postValue inside the combine block, which may run off the main thread, and
     * exposed read-only through titleName.
     */
    private val _titleName = MutableLiveData<String>()
    val titleName: LiveData<String> = _titleName

    /**
     * Posts false when the title's isRemovedFromSale is null, so observers always get a non-null
     * value once a title is ready.
     */
    private val _isRemovedFromSale = MutableLiveData<Boolean>()
    val isRemovedFromSale: LiveData<Boolean> = _isRemovedFromSale

    /**
     * Turns each title emission into the OIDs of its artworkBookCovers, with an empty list when
     * there are none. distinctUntilChangedBy on successData keeps an equal re-emission from
     * restarting the lookup. flatMapLatest cancels an in-flight lookup when a new ID list arrives,
     * and flowOn moves this upstream work to Dispatchers.IO.
     */
    private val ikArtworksFlow = ikTitleFlow.transformToOIDListFlow { ikTitle ->
        ikTitle.artworkBookCovers.orEmpty()
    }
        .distinctUntilChangedBy { it.successData() }
        .flatMapLatest { result ->
            when (result) {
                is ICDResult.Success -> {
                    // Loads the images for the IDs from the local database and then the network.
                    icdClient.getIKObjectsFromDBThenNetwork<IKImage>(
                        result.data,
                        emptyList()
                    )
                }
                is ICDResult.Error -> {
                    // Passes the error on unchanged so combine still gets a value from this flow
                    // and is not left waiting.
                    flowOf(result)
                }
            }
        }
        .flowOn(Dispatchers.IO)

    /**
     * The provider is tied to viewModelScope, so the combined flow is collected only while this
     * view model lives.
     */
    override fun createProvider(): MasterListSectionProvider<
            List<StoreTitleInfoSectionData>,
            List<StoreTitleInfoSectionData>
            > {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                combine(
                    userRepository.getUserData(),
                    ikTitleFlow,
                    ikGenreFlow,
                    ikCreatorFlow,
                    ikArtworksFlow,
                    ikThumbnailImageFlow
                ) { result ->
                    val userData = result[0] as DomainResult<IKUserData?>
                    // Null when the title result is an error or the success list is empty; only
                    // the first title is used.
                    val ikTitle = (result[1] as ICDResult<List<IKTitle>, ICDError>).successData()
                        ?.firstOrNull()
                    // The whole genre list is kept. Filtering to non-demographic genres happens in
                    // mapToAllInfoSection.
                    val ikKeyGenre = (result[2] as ICDResult<List<IKGenre>, ICDError>).successData()
                    // Creator and artworks are optional. If their results are errors they stay
                    // null and flow through as null credits or artworks instead of blocking the
                    // screen.
                    val creator =
                        (result[3] as ICDResult<List<Pair<IKCreator, String>>, ICDError>)
                            .successData()
                    val artworks = (result[4] as ICDResult<List<IKImage>, ICDError>).successData()
                    val ikThumbnailImage = (result[5] as ICDResult<List<IKImage>, ICDError>)
                        .successData()?.firstOrNull()

                    when {
                        // Only title, thumbnail and genres are required. For example, an artworks
                        // error with everything else loaded still yields sections, with artworks
                        // set to null.
                        ikTitle == null || ikThumbnailImage == null || ikKeyGenre == null -> {
                            DataResult.loading<List<StoreTitleInfoSectionData>>()
                        }
                        else -> {
                            // These LiveData updates happen before the sections are mapped, so
                            // they fire even when a mapper below returns null and the result stays
                            // loading.
                            ikTitle.name?.let {
                                _titleName.postValue(it)
                            }

                            _isRemovedFromSale.postValue(
                                ikTitle.isRemovedFromSale ?: false
                            )
                            // Explicit content counts as not allowed when there is no user data or
                            // no viewing restriction. Only the first element of the badge use
                            // case's pair is used. A null header leaves the lambda early with
                            // loading through the labeled return.
                            val headerSection = mapToTitleInfoHeaderSection(
                                ikTitle = ikTitle,
                                isAllowExplicitContent = userData.data?.viewingRestriction
                                    ?.isExplicitContentAllowed ?: false,
                                contextBadges = getTitleInfoBadgeUseCase.execute(
                                    title = ikTitle,
                                    isDark = ThemeHelper.isDarkTheme(application)
                                ).first,
                                ikThumbnailImage = ikThumbnailImage,
                                creator = creator
                            ) ?: return@combine DataResult.loading<List<StoreTitleInfoSectionData>>()

                            // Same early return: a missing summary or count keeps the whole list
                            // in loading rather than showing a partial page.
                            val infoSection = mapToAllInfoSection(
                                ikTitle = ikTitle,
                                artworkBookCovers = artworks,
                                keyGenres = ikKeyGenre,
                                creator = creator
                            ) ?: return@combine DataResult.loading<List<StoreTitleInfoSectionData>>()

                            // The order is fixed: header, all-info, then the Related marker, which
                            // carries no data of its own.
                            DataResult.success(
                                buildList {
                                    add(headerSection)
                                    add(infoSection)
                                    add(StoreTitleInfoSectionData.Related)
                                }
                            )
                        }
                    }
                }
            },
            skeleton = listOf(
                StoreTitleInfoSectionData.HeaderSkeleton,
                StoreTitleInfoSectionData.AllInfoSkeleton
            )
        )
    }

    /**
     * Returns null when the summary or any of the three counts is missing, and the caller treats
     * null as still loading. The !! uses below depend on this check.
     */
    private fun mapToAllInfoSection(
        ikTitle: IKTitle,
        artworkBookCovers: List<IKImage>?,
        keyGenres: List<IKGenre>,
        creator: List<Pair<IKCreator, String>>?
    ): StoreTitleInfoSectionData.AllInfo? {
        if (
            ikTitle.summary == null ||
            ikTitle.pageReadCount == null ||
            ikTitle.likeCount == null ||
            ikTitle.subscribedCount == null
        ) {
            return null
        }

        // Each creator pair becomes a Credit with its role string, and getPublishBy picks the
        // credit whose creator name fills publishedBy.
        val credits = creator?.map { Credit(ikCreator = it.first, role = it.second) }
        val publishBy = credits?.getPublishBy()

        return StoreTitleInfoSectionData.AllInfo(
            plotPoints = ikTitle.summary,
            credits = credits,
            keyGenres = keyGenres
                .filter { it.type != Genre.Type.DEMOGRAPHIC.typeName }
                .mapNotNull { Genre.fromIKGenre(it) },
            alias = ikTitle.alias,
            latestChapterFirstPublishedDate = ikTitle.latestChapterFirstPublishedDate,
            artworks = artworkBookCovers?.map {
                // The placeholder color prefers textBgColor and falls back to bgColor.
                LoadableImage(
                    url = it.url,
                    color = it.textBgColor ?: it.bgColor
                )
            },
            pageReadCount = ikTitle.pageReadCount!!,
            likedCount = ikTitle.likeCount!!,
            subscribedCount = ikTitle.subscribedCount!!,
            ageRating = ikTitle.ageRating?.let { AgeRating.fromValue(it) },
            originMedia = ikTitle.originMedia?.let { OriginMedia.fromValue(it) },
            color = ikTitle.color?.let { Color.fromValue(it) },
            styleOrigin = ikTitle.styleOrigin?.let { StyleOrigin.fromValue(it) },
            publishedBy = publishBy?.creator?.name,
            otherFacts = ikTitle.extras?.map { OtherFact(key = it.key, value = it.value) }
        )
    }

    /**
     * Returns null unless name, isRemovedFromSale and isExplicit are all set, and the caller
     * treats null as still loading. The orEmpty and !! below rely on this check.
     */
    private fun mapToTitleInfoHeaderSection(
        ikTitle: IKTitle,
        isAllowExplicitContent: Boolean,
        contextBadges: List<ContextBadge>,
        ikThumbnailImage: IKImage,
        creator: List<Pair<IKCreator, String>>?
    ): StoreTitleInfoSectionData.StoreHeader? {
        if (
            ikTitle.name == null ||
            ikTitle.isRemovedFromSale == null ||
            ikTitle.isExplicit == null
        ) {
            return null
        }

        val credits = creator?.map { Credit(ikCreator = it.first, role = it.second) }
        val publishBy = credits?.getPublishBy()

        // credit shows only the publisher's name found by getPublishBy, not the full credit list.
        return StoreTitleInfoSectionData.StoreHeader(
            titleId = ikTitle.oid,
            titleName = ikTitle.name.orEmpty(),
            thumbnail = LoadableImage(
                url = ikThumbnailImage.url,
                color = ikThumbnailImage.textBgColor
                    ?: ikThumbnailImage.bgColor,
            ),
            credit = publishBy?.creator?.name,
            isRemovedFromSale = ikTitle.isRemovedFromSale!!,
            showExplicit = ikTitle.isExplicit!! && isAllowExplicitContent,
            contextBadges = contextBadges
        )
    }

    /**
     * Entry points are looked up from the global application on each call. Data sections get a
     * data payload and skeletons get a skeleton payload through the same factory, so header and
     * all-info placeholders share their view model types. Unrecognized models give null.
     */
    override fun createSectionViewModel(model: StoreTitleInfoSectionData): SectionEmbedViewModel<*, *>? {
        val entries = EntryPoints.get(
            HiltGlobal.application,
            HiltTitleInfoEntryPoints::class.java
        )
        return when (model) {
            /**
             * Header section
             */
            is StoreTitleInfoSectionData.StoreHeader -> {
                entries.getStoreHeaderSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.dataPayload(
                        model
                    )
                )
            }
            is StoreTitleInfoSectionData.HeaderSkeleton -> {
                entries.getStoreHeaderSectionViewModelFactory().create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.skeletonPayload()
                )
            }
            /**
             * Info section
             */
            is StoreTitleInfoSectionData.AllInfo -> {
                entries.getAllInfoSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.dataPayload(
                        model
                    )
                )
            }
            is StoreTitleInfoSectionData.AllInfoSkeleton -> {
                entries.getAllInfoSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.skeletonPayload()
                )
            }
            /**
             * Related section
             */
            is StoreTitleInfoSectionData.Related -> {
                // The Related section gets the title ID and shares this view model's title and
                // creator flows, so it reads the same streams instead of loading them again.
                entries.getStoreRelatedSectionEmbedViewModelFactory().create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.dataPayload(titleId, model),
                    ikTitleFlow = ikTitleFlow,
                    ikCreatorFlow = ikCreatorFlow
                )
            }
            else -> null
        }
    }
}
