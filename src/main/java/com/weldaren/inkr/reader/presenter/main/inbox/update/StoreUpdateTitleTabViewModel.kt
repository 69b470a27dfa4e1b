/*
 * Builds the update tab's master list of titles that have new chapters. Synced updated titles from
 * the titles repository feed a chain of shared flows: title data, thumbnails, a map from each
 * title to its updated chapter ids, and the data for those chapters. Each stage drops repeated
 * inputs and uses transformLatest, so a new input cancels the old work. The provider combines all
 * five streams into sections and shows loading first. Section view models come from a Hilt
 * entry-point factory, groupUpdateTitles sorts titles into five date sections, and onCleared
 * removes the ICD listeners whose ids are kept in icdListenerIds.
 */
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
import kotlinx.coroutines.flow.transformLatest

/**
 * Dependencies marked internal are reachable from the helper transforms below, which are
 * constructed with this view model.
 */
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
     * Falls back to UpdateTab.All when the saved state has no value under this key.
     */
    val tab = savedStateHandle.get<UpdateTab>("StoreUpdateTitleTabTYPE")
        ?: UpdateTab.All

    /**
     * The upstream repository flow runs on IO and is collected into LiveData within
     * viewModelScope.
     */
    val isUserLoggedIn: LiveData<Boolean> = userRepository.isUserLoggedIn()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * The mutable backing field is exposed only through the read-only getter below. Being
     * internal, it can be set from elsewhere in the module.
     */
    internal val _numOfTotalUpdates = MutableLiveData<Int>()
    val numOfTotalUpdates: LiveData<Int> get() = _numOfTotalUpdates
    internal val _numOfNewUpdates = MutableLiveData<Int>()
    val numOfNewUpdates: LiveData<Int> get() = _numOfNewUpdates

    /**
     * Root of the chain. Emissions whose selected key has not changed are dropped. shareIn with
     * SharingStarted.Lazily and replay 1 starts the upstream at the first collector and keeps it
     * running until viewModelScope ends. Every downstream chain and the combine in createProvider
     * therefore share one repository collection, and a late collector receives the latest value at
     * once.
     */
    private val syncedUpdatedTitlesSharedFlow: SharedFlow<DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>> =
        titlesRepository.getSyncedUpdatedTitles()
            .distinctUntilChangedBy(syncedUpdatedTitlesSelector)
            .flowOn(Dispatchers.IO)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * The synced result is first reduced by IkTitlesIdsMapper and then deduplicated, so the
     * transform runs again only when that mapped value changes. transformLatest cancels a
     * transform still in progress when a newer value arrives, so an older result is never emitted
     * after a newer one.
     */
    private val ikTitlesSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> = syncedUpdatedTitlesSharedFlow
        .map { IkTitlesIdsMapper()(it) }
        .distinctUntilChanged()
        .transformLatest { AppReviewModeFlatMap(this@StoreUpdateTitleTabViewModel)(this, it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * This flow is not shared, so only the combine in createProvider collects it. Inputs are
     * filtered with ThumbnailImagesSuccess before ThumbnailFlatMap runs.
     */
    private val ikThumbnailImagesFlow: Flow<ICDResult<List<IKImage>, ICDError>> = ikTitlesSharedFlow
        .transformToOIDListFlow(ThumbnailImagesOfTitle)
        .distinctUntilChangedBy(ThumbnailImagesSuccess)
        .transformLatest { ThumbnailFlatMap(this@StoreUpdateTitleTabViewModel)(this, it) }
        .flowOn(Dispatchers.IO)

    // Title OID -> OIDs of the updated chapters of that title
    private val newChaptersForTitlesFlow: SharedFlow<DomainResult<Map<String, List<String>>?>> =
        StoreUpdateTitleTabViewModelSyncedTitleIdsFlow(syncedUpdatedTitlesSharedFlow)
            .distinctUntilChanged()
            .transformLatest { StoreUpdateTitleTabViewModelNewChaptersForTitlesFlow(this@StoreUpdateTitleTabViewModel)(this, it) }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Chapter data is derived from the title-to-chapters map above rather than from the synced
     * titles directly. It therefore restarts only when the ids taken from that map change.
     */
    private val newChaptersDataFlow: SharedFlow<ICDResult<List<IKChapter>, ICDError>> =
        StoreUpdateTitleTabViewModelUpdatedTitleIdsFlow(newChaptersForTitlesFlow)
            .distinctUntilChanged()
            .transformLatest { StoreUpdateTitleTabViewModelNewChaptersDataFlow(this@StoreUpdateTitleTabViewModel)(this, it) }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * combine emits nothing until each of the five flows has emitted at least once. After that,
     * any new emission rebuilds the sections using the latest value of the other four.
     */
    override fun createProvider(): MasterListSectionProvider<List<UpdateTitleSectionData>, List<UpdateTitleSectionData>> {
        val provider = MasterListSectionProvider<List<UpdateTitleSectionData>, List<UpdateTitleSectionData>>(
            coroutineScope = viewModelScope,
            dataFlow = {
                combine(
                    ikTitlesSharedFlow,
                    ikThumbnailImagesFlow,
                    syncedUpdatedTitlesSharedFlow,
                    newChaptersForTitlesFlow,
                    newChaptersDataFlow
                ) { ikTitlesResult, thumbnailImagesResult, syncedUpdatedTitlesResult, newChaptersResult, newChapters ->
                    createSections(
                        ikTitlesResult,
                        thumbnailImagesResult,
                        syncedUpdatedTitlesResult,
                        newChaptersResult,
                        newChapters
                    )
                }.onStart {
                    // onStart emits before combine subscribes, so the list shows loading right
                    // away. The flowOn below moves the combine, createSections and this emission
                    // onto IO.
                    emitLoading()
                }.flowOn(Dispatchers.IO)
            }
        )
        return provider
    }

    override fun createSectionViewModel(model: UpdateTitleSectionData): SectionEmbedViewModel<*, *> {
        // The factory is looked up from the application-wide Hilt entry point on each call instead
        // of being injected through the constructor.
        val factory = EntryPoints.get(
            HiltGlobal.application,
            HiltUpdateEntryPoints::class.java,
        ).getUpdateTitleSectionEmbedViewModelFactory()
        // Titles is the only case handled here. Each section view model is created with this view
        // model's coroutine scope.
        when (model) {
            is UpdateTitleSectionData.Titles -> {
                return factory
                    .create(viewModelScope, model)
            }
        }
    }

    /**
     * A null list produces five empty sections.
     */
    internal fun groupUpdateTitles(updateTitle: List<UpdateTitle>?): List<UpdateTitleSectionData> {
        val updateToday = arrayListOf<UpdateTitle>()
        val updateYesterday = arrayListOf<UpdateTitle>()
        val updateThisWeek = arrayListOf<UpdateTitle>()
        val updateLastWeek = arrayListOf<UpdateTitle>()
        val updateEarlier = arrayListOf<UpdateTitle>()

        // when takes the first branch that matches, so each title lands in exactly one bucket even
        // if a later check would also be true. The order Today, Yesterday, This week, Last week
        // keeps each title in the narrowest range.
        updateTitle?.forEach {
            when {
                // A title with a null latestChapterPublishedDate makes every check here compare
                // null to true. It therefore falls through to Earlier.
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
                    updateEarlier.add(it)
                }
            }
        }

        val context = application.applicationContext
        // Five sections are always returned in this fixed order, even when some are empty. Each
        // bucket is sorted newest first. A null date counts as smaller than any date, so it sorts
        // last within Earlier.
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

    /**
     * Returns null when the app config has no custom link or that link has no free-period value.
     */
    suspend fun getLearnMoreFreePeriodLink(): String? {
        return appConfigRepository.getCustomFWALink()?.ieFreePeriod
    }

    private val icdListenerIds = mutableSetOf<String>()

    /**
     * The ids are copied to a list before removeListeners runs, and super.onCleared is called only
     * after the listeners are removed.
     */
    override fun onCleared() {
        val listIds = this.icdListenerIds.toList()
        icdClient.removeListeners(listIds)
        super.onCleared()
    }
}
