/*
 * Builds the single all-info section of a store title's detail page from four result flows: title,
 * genres, creators, and artwork images loaded from the title's cover IDs. createProvider combines
 * these flows. It shows a skeleton first and emits loading until the title and genre results both
 * succeed with at least one title, then emits one AllInfo section. Along the way it posts the
 * title's name to titleName. createSectionViewModel then turns each section model into an embedded
 * view model obtained through a Hilt entry point.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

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
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoSectionData
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.getPublishBy
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.transformToOIDListFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * The three flows come from the caller through Factory, while icdClient is injected. The title
 * flow is collected twice: once directly in the combine and once through ikArtworksFlow.
 */
class StoreTitleInfoDetailViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("ikTitleFlow") val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    @Assisted("ikGenreFlow") val ikGenreFlow: Flow<ICDResult<List<IKGenre>, ICDError>>,
    @Assisted("ikCreatorFlow") val ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
    icdClient: ICDClient,
) : MasterListViewModel<StoreTitleInfoSectionData>() {

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
            @Assisted("ikGenreFlow") ikGenreFlow: Flow<ICDResult<List<IKGenre>, ICDError>>,
            @Assisted("ikCreatorFlow") ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
        ): StoreTitleInfoDetailViewModel
    }

    /**
     * Read once at construction from the saved state, so they stay fixed for the life of this
     * ViewModel.
     */
    val titleId = savedStateHandle.getNonNullTitleID()
    val location = savedStateHandle.getLocation()

    /**
     * Only the title's name reaches this, posted from the combine on the IO dispatcher, hence
     * postValue rather than setValue.
     */
    private val _titleName = MutableLiveData<String>()
    val titleName: LiveData<String> = _titleName

    var isTrackedOpenEvent = false

    /**
     * Turns each title result into the list of its artwork cover IDs and loads those images from
     * the database and then the network. distinctUntilChangedBy on the success data stops an
     * unchanged ID list from restarting the load. transformLatest cancels an image load still in
     * progress when a new ID list arrives.
     */
    private val ikArtworksFlow =
        ikTitleFlow.transformToOIDListFlow { it.artworkBookCovers.orEmpty() }
            .distinctUntilChangedBy { it.successData() }
            .transformLatest {
                // An error result is re-emitted as a one-item flow, so the combine still receives
                // a value for the artwork slot.
                emitAll(
                    when (it) {
                        is ICDResult.Success -> icdClient.getIKObjectsFromDBThenNetwork<IKImage>(
                            it.data,
                            emptyList()
                        )
                        is ICDResult.Error -> flowOf(it)
                    }
                )
            }
            .flowOn(Dispatchers.IO)

    /**
     * combine emits nothing until each of the four flows has emitted at least once; the skeleton
     * covers that gap.
     */
    override fun createProvider(): MasterListSectionProvider<List<StoreTitleInfoSectionData>, List<StoreTitleInfoSectionData>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                combine(
                    ikTitleFlow,
                    ikGenreFlow,
                    ikArtworksFlow,
                    ikCreatorFlow
                ) { titleRes, genreRes, imageRes, creatorRes ->
                    if (titleRes is ICDResult.Success && genreRes is ICDResult.Success) {
                        // Only the first title in the list is used; an empty list yields loading
                        // for this emission.
                        val sectionData = titleRes.data.getOrNull(0).let { title ->
                            if (title == null) {
                                // A labelled return ends only this combine call, leaving the flow
                                // running for later emissions.
                                return@combine DataResult.loading()
                            }
                            // The fragment sends the title's open event once it has the name.
                            title.name?.let { _titleName.postValue(it) }
                            // A failed or unfinished artwork or creator result becomes null, so
                            // the section still appears without those parts instead of waiting on
                            // them.
                            mapToAllInfoSection(
                                ikTitle = title,
                                artworkBookCovers = (imageRes as? ICDResult.Success)?.data,
                                keyGenres = genreRes.data,
                                creator = (creatorRes as? ICDResult.Success)?.data
                            )
                        }
                        // Wraps the section in a one-element list, matching the list shape the
                        // provider expects.
                        sectionData
                            ?.let { DataResult.success(listOf(it)) }
                            ?: DataResult.loading()
                    } else {
                        // Loading also covers the case where the title or genre result is an
                        // error, so those errors never surface as an error state here.
                        DataResult.loading()
                    }
                }
                    .flowOn(Dispatchers.IO)
            },
            skeleton = listOf(StoreTitleInfoSectionData.AllInfoSkeleton)
        )
    }

    /**
     * Missing counts default to 0, for example a null likeCount gives likedCount 0L. Demographic
     * genres are dropped, as are genres that Genre.fromIKGenre maps to null. Each artwork prefers
     * textBgColor over bgColor, and publishedBy is the name of the credit picked by getPublishBy
     * from the same creator list.
     */
    private fun mapToAllInfoSection(
        ikTitle: IKTitle,
        artworkBookCovers: List<IKImage>?,
        keyGenres: List<IKGenre>,
        creator: List<Pair<IKCreator, String>>?
    ) = StoreTitleInfoSectionData.AllInfo(
        credits = creator?.map { Credit(it.first, it.second) },
        plotPoints = ikTitle.summary.orEmpty(),
        keyGenres = keyGenres
            .filter { it.type != Genre.Type.DEMOGRAPHIC.typeName }
            .mapNotNull { Genre.fromIKGenre(it) },
        alias = ikTitle.alias,
        latestChapterFirstPublishedDate = ikTitle.latestChapterFirstPublishedDate,
        artworks = artworkBookCovers?.map { LoadableImage(it.url, it.textBgColor ?: it.bgColor) },
        pageReadCount = ikTitle.pageReadCount ?: 0L,
        likedCount = ikTitle.likeCount ?: 0L,
        subscribedCount = ikTitle.subscribedCount ?: 0L,
        ageRating = ikTitle.ageRating?.let { AgeRating.fromValue(it) },
        originMedia = ikTitle.originMedia?.let { OriginMedia.fromValue(it) },
        color = ikTitle.color?.let { Color.fromValue(it) },
        styleOrigin = ikTitle.styleOrigin?.let { StyleOrigin.fromValue(it) },
        publishedBy = creator?.map { Credit(it.first, it.second) }
            ?.getPublishBy()
            ?.creator?.name,
        otherFacts = ikTitle.extras?.map { OtherFact(it.key, it.value) }
    )

    /**
     * Both AllInfo and the skeleton use the same embed factory, differing only in a data payload
     * versus a skeleton payload. Any other model gets no view model. The !! throws if the entry
     * point lookup returns null.
     */
    override fun createSectionViewModel(model: StoreTitleInfoSectionData): SectionEmbedViewModel<*, *>? {
        return when (model) {
            is StoreTitleInfoSectionData.AllInfo -> EntryPoints.get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)!!.getAllInfoSectionEmbedViewModelFactory().create(
                viewModelScope,
                SectionPayload.dataPayload(model)
            )

            is StoreTitleInfoSectionData.AllInfoSkeleton -> EntryPoints.get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)!!.getAllInfoSectionEmbedViewModelFactory().create(
                viewModelScope,
                SectionPayload.skeletonPayload()
            )

            else -> null
        }
    }
}
