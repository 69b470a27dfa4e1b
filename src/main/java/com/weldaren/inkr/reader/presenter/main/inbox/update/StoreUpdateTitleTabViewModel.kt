package com.weldaren.inkr.reader.presenter.main.inbox.update

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.isLastWeek
import com.weldaren.inkr.reader.utils.isThisWeek
import com.weldaren.inkr.reader.utils.isToday
import com.weldaren.inkr.reader.utils.isYesterday
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class StoreUpdateTitleTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    userRepository: UserRepository,
    internal val chaptersRepository: ChaptersRepository,
    internal val appConfigRepository: AppConfigRepository,
    private val titlesRepository: TitlesRepository,
    internal val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    internal val icdClient: ICDClient,
) : MasterListViewModel<UpdateTitleSectionData>() {
    /**
     * The tab type comes from the saved-state key "StoreUpdateTitleTabTYPE" and falls back to
     * UpdateTab.All when the key is absent.
     */
    val tab = savedStateHandle.get<UpdateTab>("StoreUpdateTitleTabTYPE")
        ?: UpdateTab.All

    val isUserLoggedIn: LiveData<Boolean> = userRepository.isUserLoggedIn()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    internal val _numOfTotalUpdates = MutableLiveData<Int>()
    val numOfTotalUpdates: LiveData<Int> get() = _numOfTotalUpdates
    internal val _numOfNewUpdates = MutableLiveData<Int>()
    val numOfNewUpdates: LiveData<Int> get() = _numOfNewUpdates

    /**
     * One upstream shared by the title, thumbnail, chapter and section flows, so the repository is
     * collected once rather than once per consumer.
     */
    private val syncedUpdatedTitlesSharedFlow: SharedFlow<DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>> =
        titlesRepository.getSyncedUpdatedTitles()
            .distinctUntilChangedBy { result ->
                when (result) {
                    is DomainResult.Success -> {
                        val data = result.data
                        data.joinToString("") { it.localLibraryTitle.title.titleOID }
                    }

                    else -> result
                }
            }
            .flowOn(Dispatchers.IO)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    private val ikTitlesSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> = syncedUpdatedTitlesSharedFlow
        .mapLatest { syncedUpdatedTitlesResult ->
            when (syncedUpdatedTitlesResult) {
                is DomainResult.Success -> {
                    val titles = syncedUpdatedTitlesResult.data
                    ICDResult.Success(
                        titles.map { title ->
                            title
                        }
                    )
                }

                is DomainResult.Error -> {
                    // Every domain error collapses to ICDError.UnSpecified, so the original cause
                    // does not reach this branch.
                    ICDResult.Error(
                        ICDError.UnSpecified
                    )
                }
            }
        }
        .distinctUntilChanged()
        .flatMapLatest { ikTitleResult ->
            when (ikTitleResult) {
                is ICDResult.Error -> {
                    flowOf(ICDResult.Error(ikTitleResult.error))
                }

                is ICDResult.Success -> {
                    // flatMapLatest cancels an unfinished getTitles call when a new title list
                    // arrives, so stale results are never emitted.
                    flow {
                        val titleOIDs = ikTitleResult.data.map { model ->
                            model.localLibraryTitle.title.titleOID
                        }
                        emit(icdClient.getTitles(titleOIDs))
                    }
                }
            }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Only thumbnail links with pageIndex "0" are kept. For example, links (pageIndex "0", oid x)
     * and (pageIndex "1", oid y) give [x]. Titles without thumbnail links add nothing.
     */
    private val ikThumbnailImagesFlow: Flow<ICDResult<List<IKImage>, ICDError>> = ikTitlesSharedFlow
        .transformToOIDListFlow {
            when (it) {
                is ICDResult.Success -> {
                    ICDResult.Success(
                        it.data.mapNotNull { title ->
                            title.links.thumbnail?.filter { link ->
                                link.pageIndex == "0"
                            }?.mapNotNull { link ->
                                link.oid
                            }
                        }.flatten()
                    )
                }

                is ICDResult.Error -> {
                    ICDResult.Error(it.error)
                }
            }
        }
        .distinctUntilChangedBy { result ->
            when (result) {
                is ICDResult.Success -> {
                    val data = result.data
                    data.joinToString("") { it }
                }

                else -> result
            }
        }
        .flatMapLatest { thumbnailImageOIDsResult ->
            when (thumbnailImageOIDsResult) {
                is ICDResult.Error -> {
                    flowOf(ICDResult.Error(thumbnailImageOIDsResult.error))
                }

                is ICDResult.Success -> {
                    val data = thumbnailImageOIDsResult.data
                    flow {
                        emit(icdClient.getImages(data))
                    }
                }
            }
        }
        .flowOn(Dispatchers.IO)

    // Title OID -> OIDs of the updated chapters of that title
    private val newChaptersForTitlesFlow: SharedFlow<DomainResult<Map<String, List<String>>>> =
        syncedUpdatedTitlesSharedFlow.map { result ->
            when (result) {
                is DomainResult.Success -> {
                    val data = result.data
                    // associate keeps the last entry when two models share a title OID.
                    DomainResult.Success(
                        data.associate { model ->
                            val titleOID = model.localLibraryTitle.title.titleOID
                            val newChapters = model.updateChapters.map { it.chapterOID }
                            titleOID to newChapters
                        }
                    )
                }

                is DomainResult.Error -> {
                    DomainResult.Error(
                        error = result.error,
                        message = result.message
                    )
                }
            }
        }.distinctUntilChanged()
            .flatMapLatest { result ->
                when (result) {
                    is DomainResult.Success -> {
                        // All updated chapter OIDs of all titles are requested in one call. A
                        // changed map cancels the previous request.
                        chaptersRepository.getChapters(result.data.values.flatten())
                    }

                    is DomainResult.Error -> {
                        flowOf(result)
                    }
                }
            }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    private val newChaptersDataFlow: SharedFlow<ICDResult<List<IKChapter>, ICDError>> =
        newChaptersForTitlesFlow.map { chaptersResultTemp ->
            when (chaptersResultTemp) {
                is DomainResult.Success -> {
                    // The per-title lists are flattened into one list so that
                    // icdClient.getChapters runs once for every title.
                    val chapters = chaptersResultTemp.data.values.flatten()
                    ICDResult.Success(chapters)
                }

                is DomainResult.Error -> {
                    ICDResult.Error(ICDError.UnSpecified)
                }
            }
        }.flatMapLatest { ikResult ->
            when (ikResult) {
                is ICDResult.Error -> {
                    flowOf(ICDResult.Error(ikResult.error))
                }

                is ICDResult.Success -> {
                    // combine re-runs whenever the inks consume options emit again. Lock status is
                    // then recalculated against the cached chapters result without fetching the
                    // chapters again.
                    combine(
                        flow { emit(icdClient.getChapters(ikResult.data)) },
                        icdClient.getInksConsumeOptions()
                    ) { chaptersResult, inksOptions ->
                        when (chaptersResult) {
                            is ICDResult.Error -> {
                                ICDResult.Error(chaptersResult.error)
                            }

                            is ICDResult.Success -> {
                                when (inksOptions) {
                                    is ICDResult.Error -> {
                                        // A failure to load inks options discards chapters that
                                        // loaded successfully, because lock status cannot be
                                        // calculated without them.
                                        ICDResult.Error(ICDError.UnSpecified)
                                    }

                                    is ICDResult.Success -> {
                                        val chapters = chaptersResult.data
                                        val availableInksOptions = inksOptions.data
                                        calculateChapterLockedStatusUseCase.invoke(
                                            chapters,
                                            availableInksOptions
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * The combine emits nothing until all five flows have emitted at least once. Loading is
     * emitted first so the list shows a loading state in the meantime.
     */
    override fun createProvider(): MasterListSectionProvider<List<UpdateTitleSectionData>, List<UpdateTitleSectionData>> {
        val provider = MasterListSectionProvider(
            coroutineScope = viewModelScope,
            sectionsFlowBuilder = {
                combine(
                    ikTitlesSharedFlow,
                    ikThumbnailImagesFlow,
                    syncedUpdatedTitlesSharedFlow,
                    newChaptersForTitlesFlow,
                    newChaptersDataFlow
                ) { ikTitlesResult, thumbnailImagesResult, syncedUpdatedTitlesResult, newChaptersResult, newChapters ->
                    syncedUpdatedTitlesResult.let {
                        when (it) {
                            is DomainResult.Success -> {
                                // The New tab lists only titles that have at least one updated
                                // chapter found among the fetched chapters. Each title is counted
                                // by its matched chapters only.
                                if (tab == UpdateTab.New) {
                                    val ikChapters = if (newChapters is ICDResult.Success)
                                        newChapters.data
                                    else {
                                        emptyList()
                                    }
                                    // Synced chapters are sorted newest first and paired with
                                    // their fetched chapter. Chapters with no fetched match are
                                    // dropped.
                                    val syncedUpdatedChaptersAndNewChapters = it.data
                                        .flatMap { model -> model.updateChapters }
                                        .sortedByDescending { chapter -> chapter.publishedDate }
                                        .mapNotNull { chapter ->
                                            ikChapters.find { ikChapter -> ikChapter.oid == chapter.chapterOID }
                                                ?.let { newChapter -> chapter to newChapter }
                                        }

                                    // distinct keeps first occurrences, so titles are ordered by
                                    // their newest updated chapter. For example, c1 (t1, Mon), c2
                                    // (t2, Tue) and c3 (t1, Wed) sort to c3, c2, c1, which gives
                                    // titles t1, t2.
                                    val titleOIDs = syncedUpdatedChaptersAndNewChapters
                                        .map { pair -> pair.first.titleOID }
                                        .distinct()

                                    val updateTitles = titleOIDs
                                        .map { titleOID ->
                                            val newSyncedUpdatedChapters = syncedUpdatedChaptersAndNewChapters
                                                .filter { syncedUpdatedChapterAndNewChapter ->
                                                    syncedUpdatedChapterAndNewChapter.first.titleOID == titleOID
                                                }
                                                .map { syncedUpdatedChapterAndNewChapter ->
                                                    syncedUpdatedChapterAndNewChapter.second
                                                }
                                            val newSyncedUpdatedTitles = it.data
                                                .filter { syncedUpdatedTitle ->
                                                    titleOID == syncedUpdatedTitle.localLibraryTitle.title.titleOID
                                                }
                                            val updatedTitle = newSyncedUpdatedTitles
                                                .first()
                                            // Every OID in titleOIDs came from at least one pair,
                                            // so this list has an element and its first entry is
                                            // the newest chapter of that title.
                                            val latestChapter = newSyncedUpdatedChapters
                                                .first()
                                            // For t1 in the example above, the update chapter is
                                            // c3's fetched chapter and numOfNewChapters is 2.
                                            UpdateTitle.mapFromICD(
                                                title = updatedTitle.localLibraryTitle.title,
                                                thumbnailImages = if (thumbnailImagesResult is ICDResult.Success)
                                                    thumbnailImagesResult.data
                                                else {
                                                    // A thumbnail failure shows titles without images
                                                    // instead of failing the whole section.
                                                    emptyList()
                                                },
                                                updateChapter = latestChapter,
                                                numOfNewChapters = newSyncedUpdatedChapters.size,
                                                libraryTitle = updatedTitle.localLibraryTitle,
                                                context = application.applicationContext
                                            )
                                        }

                                    val newSectionData = groupUpdateTitles(updateTitles)

                                    DataResult.Success(newSectionData)
                                } else {
                                    // The All tab keeps every synced title, including titles whose
                                    // latest chapter could not be resolved.
                                    val updateTitles = it.data
                                        .map { syncedUpdatedTitle ->
                                            val updatedTitle = syncedUpdatedTitle.localLibraryTitle.title
                                            // The search covers every title's chapters, not only
                                            // this title's. Only the OID match against
                                            // latestUpdateChapterOID ties the result to this
                                            // title, and the result is null when nothing matches.
                                            val newChaptersForTitle = newChaptersResult
                                                .let { newChaptersRs ->
                                                    when (newChaptersRs) {
                                                        is DomainResult.Success -> {
                                                            newChaptersRs.data
                                                        }

                                                        is DomainResult.Error -> {
                                                            // A chapter lookup error leaves the title without an
                                                            // update chapter instead of failing the section.
                                                            emptyMap()
                                                        }
                                                    }
                                                }.mapValues { newChapterEntry ->
                                                    newChapters.let { newChaptersResult ->
                                                        when (newChaptersResult) {
                                                            is ICDResult.Success -> {
                                                                newChaptersResult.data.filter { updateChapter ->
                                                                    newChapterEntry.value.contains(updateChapter.oid)
                                                                }
                                                            }

                                                            is ICDResult.Error -> {
                                                                emptyList()
                                                            }
                                                        }
                                                    }
                                                }
                                                .filter { newChapterEntry ->
                                                    newChapterEntry.value.isNotEmpty()
                                                }.values.flatten()
                                                .sortedWith(
                                                    compareByDescending<IKChapter> { ikChapter ->
                                                        ikChapter.publishedDate
                                                    }.thenByDescending { ikChapter ->
                                                        ikChapter.stringNumberAsDouble
                                                    }
                                                ).find { ikChapter ->
                                                    ikChapter.oid == updatedTitle.latestUpdateChapterOID
                                                }

                                            UpdateTitle.mapFromICD(
                                                title = updatedTitle,
                                                thumbnailImages = if (thumbnailImagesResult is ICDResult.Success)
                                                    thumbnailImagesResult.data
                                                else {
                                                    emptyList()
                                                },
                                                updateChapter = newChaptersForTitle,
                                                numOfNewChapters = newChaptersForTitle?.let {
                                                    // This is the 1-based position of the chapter in the
                                                    // fetched chapter list: index 2 gives 3. If indexOf
                                                    // returns -1, the result is 0, which takeIf rejects.
                                                    // The value falls back to -1 when there is no
                                                    // chapter, the fetch failed, or the chapter is not
                                                    // in the list.
                                                    newChapters.let { newChaptersResult ->
                                                        when (newChaptersResult) {
                                                            is ICDResult.Success -> {
                                                                (newChaptersResult.data.indexOf(newChaptersForTitle) + 1).takeIf {
                                                                    entry ->
                                                                    entry > 0
                                                                }
                                                            }

                                                            is ICDResult.Error -> {
                                                                null
                                                            }
                                                        }
                                                    }
                                                } ?: -1,
                                                libraryTitle = syncedUpdatedTitle.localLibraryTitle,
                                                context = application.applicationContext
                                            )
                                        }
                                    DataResult.Success(groupUpdateTitles(updateTitles))
                                }
                            }

                            is DomainResult.Error -> {
                                // Only a synced-titles error fails the section. Errors from the
                                // other flows degrade to empty data.
                                DataResult.Fail(it.error.toLocalException())
                            }
                        }
                    }
                }.onStart {
                    emit(DataResult.Loading())
                }.flowOn(Dispatchers.IO)
            }
        )
        return provider
    }

    override fun createSectionViewModel(model: UpdateTitleSectionData): SectionEmbedViewModel<*, *> {
        // The factory is resolved through the Hilt entry point on every call, not injected into
        // this view model.
        val factory = EntryPoints.get(
            HiltGlobal.application,
            HiltUpdateEntryPoints::class.java,
        ).getUpdateTitleSectionEmbedViewModelFactory()
        // UpdateTitleSectionData.Titles is the only subtype handled. The when returns from its
        // single branch.
        when (model) {
            is UpdateTitleSectionData.Titles -> {
                return factory
                    .create(viewModelScope, model)
            }
        }
    }

    /**
     * Always returns five sections in this order: Today, Yesterday, This week, Last week, Earlier.
     * Empty buckets are still returned as empty sections, and a null list gives five empty
     * sections.
     */
    internal fun groupUpdateTitles(updateTitle: List<UpdateTitle>?): List<UpdateTitleSectionData> {
        val updateToday = arrayListOf<UpdateTitle>()
        val updateYesterday = arrayListOf<UpdateTitle>()
        val updateThisWeek = arrayListOf<UpdateTitle>()
        val updateLastWeek = arrayListOf<UpdateTitle>()
        val updateEarlier = arrayListOf<UpdateTitle>()

        updateTitle?.forEach {
            // The checks run from narrowest to widest and the first match wins, so a title from
            // today never also lands in this week.
            when {
                it.latestChapterPublishedDate?.time?.isToday() == true -> {
                    updateToday.add(it)
                }

                it.latestChapterPublishedDate?.time?.isYesterday() == true -> {
                    updateYesterday.add(it)
                }

                it.latestChapterPublishedDate?.time?.isThisWeek() == true -> {
                    updateThisWeek.add(it)
                }

                it.latestChapterPublishedDate?.time?.isLastWeek() == true -> {
                    updateLastWeek.add(it)
                }

                else -> {
                    // Titles with a null latest publish date also land here.
                    updateEarlier.add(it)
                }
            }
        }

        val context = application.applicationContext
        return buildList {
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(com.briravia.ui_kit.R.string.today),
                    updateToday.sortedByDescending { it.latestChapterPublishedDate }
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(com.briravia.ui_kit.R.string.yesterday),
                    updateYesterday.sortedByDescending { it.latestChapterPublishedDate }
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(R.string.common_this_week),
                    updateThisWeek.sortedByDescending { it.latestChapterPublishedDate }
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(R.string.common_last_week),
                    updateLastWeek.sortedByDescending { it.latestChapterPublishedDate }
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(R.string.common_earlier),
                    updateEarlier.sortedByDescending { it.latestChapterPublishedDate }
                )
            )
        }
    }

    suspend fun getLearnMoreFreePeriodLink(): String? {
        // Returns null when the app config has no custom link.
        return appConfigRepository.getCustomFWALink()?.ieFreePeriod
    }

    private val icdListenerIds = mutableSetOf<String>()

    override fun onCleared() {
        // The ids are copied to a list before being handed to removeListeners.
        val listIds = this.icdListenerIds.toList()
        icdClient.removeListeners(listIds)
        super.onCleared()
    }
}
