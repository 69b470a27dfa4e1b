/*
 * Backs the "Mine" screen's master list and the account and download status around it.
 * createProvider supplies the section list: a loading state first, then the library feed, reloaded
 * whenever the stored APP_SESSION value changes. Three skeleton placeholders are shown until real
 * data arrives. createSectionViewModel turns each section item, real or skeleton, into an embedded
 * section view model, all tied to viewModelScope. The remaining properties turn repository and
 * use-case flows into LiveData for avatar, login state, subscription and download counts.
 */
package com.weldaren.inkr.reader.presenter.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltContentSectionEntryPoints
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltHomeEntryPoints
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltMineEntryPoints
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadingChaptersRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetLibraryFeedUseCase
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.presenter.utils.toPresenterSections
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.intFlow
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

/**
 * Constructor parameters without val are read only by property initializers below, so they are not
 * kept as fields.
 */
class MineFragmentViewModel @Inject constructor(
    downloadingTitlesRepository: DownloadingTitlesRepository,
    downloadingChaptersRepository: DownloadingChaptersRepository,
    userRepository: UserRepository,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    private val getLibraryFeedUseCase: GetLibraryFeedUseCase,
    private val contentSectionRepository: ContentSectionRepository,
    sharedPreferencesRepository: SharedPreferencesRepository,
    icdClient: ICDClient,
) : MasterListViewModel<PresenterSectionItem>() {

    override var isLazyLoad: Boolean = true

    /**
     * Preferences holding the APP_SESSION counter that drives feed reloads in createProvider.
     */
    private val sharedPreferences = sharedPreferencesRepository.homeSharedPreferences

    /**
     * The provider runs dataFlow in viewModelScope and shows the skeleton list before data
     * arrives. Each emitted list becomes sections, which are then mapped to view models through
     * createSectionViewModel.
     */
    override fun createProvider(): MasterListSectionProvider<List<PresenterSectionItem>, List<PresenterSectionItem>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                flow<DataResult<List<PresenterSectionItem>>> {
                    // A loading result with null data goes out before any session is read, so the
                    // list can stay on the skeleton during the first load.
                    emit(DataResult.loading(null))
                    // Session values are debounced by 300 ms, so changes arriving in quick
                    // succession collapse to the last one. mapLatest cancels a feed load still in
                    // progress when a newer session arrives, so results from a stale session are
                    // dropped.
                    emitAll(
                        sharedPreferences.intFlow("APP_SESSION")
                            .onStart {
                                // Seeds the stream with the stored session, or 0 if none is
                                // stored, so the first load does not wait for a change to the
                                // preference.
                                emit(sharedPreferences.getInt("APP_SESSION", 0))
                            }.debounce(300).mapLatest { session ->
                                val result = getLibraryFeedUseCase.execute(false, session)
                                // Converts the use-case result into the DataResult list of
                                // presenter sections that this flow emits.
                                result.toPresenterSections()
                            }
                    )
                }.flowOn(Dispatchers.IO)
            },
            skeleton = listOf(
                SectionItem.create(
                    type = SectionItemType.Skeleton.LibraryShortcut,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
                SectionItem.create(
                    type = SectionItemType.Skeleton.ChallengeReminder,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
                SectionItem.create(
                    type = SectionItemType.Skeleton.LibraryReadHistory,
                    contentSectionRepository = contentSectionRepository
                ).toPresenter(),
            )
        )
    }

    /**
     * Picks a factory by the item's type and builds the view model in viewModelScope, so it is
     * tied to this view model's lifetime. Each local helper looks up its Hilt entry point from the
     * application on every call rather than having the factory injected.
     */
    override fun createSectionViewModel(model: PresenterSectionItem): SectionEmbedViewModel<*, *>? {
        fun createStoreContentSectionViewModel(): SectionEmbedViewModel<*, *> {
            val entryPoint = EntryPoints.get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
            // Store-style section view model for the item, created with the "section_" prefix.
            return entryPoint.getStoreContentSectionViewModelFactory()
                .create(viewModelScope, model, "section_")
        }

        fun createContentSectionViewModel(): SectionEmbedViewModel<*, *> {
            val entryPoint = EntryPoints.get(HiltGlobal.application, HiltContentSectionEntryPoints::class.java)
            // Plain content section view model, built from the same entry point and prefix as the
            // store variant but with a different factory.
            return entryPoint.getContentSectionViewModelFactory()
                .create(viewModelScope, model, "section_")
        }

        // The skeleton flag only chooses between a skeleton payload and a data payload; both cases
        // use the same factory. So Skeleton.LibraryReadHistory and Embedded.RecentlyRead share one
        // view model type.
        fun createMineEmbeddedRecentlyReadViewModel(skeleton: Boolean): SectionEmbedViewModel<*, *> {
            val entryPoint = EntryPoints.get(HiltGlobal.application, HiltMineEntryPoints::class.java)
            return entryPoint.getRecentlyReadSectionEmbedViewModelFactory()
                .create(viewModelScope, if (skeleton) SectionPayload.skeletonPayload() else SectionPayload.dataPayload())
        }

        // Same skeleton and data split as above: Skeleton.ChallengeReminder and
        // Embedded.ChallengesReminder both end up here.
        fun createMineEmbeddedChallengeViewModel(skeleton: Boolean): SectionEmbedViewModel<*, *> {
            val entryPoint = EntryPoints.get(HiltGlobal.application, HiltMineEntryPoints::class.java)
            return entryPoint.getChallengesReminderSectionEmbedViewModelFactory()
                .create(viewModelScope, if (skeleton) SectionPayload.skeletonPayload() else SectionPayload.dataPayload())
        }

        // Same split for the library shortcut, used by both the skeleton and the embedded shortcut
        // items.
        fun createLibraryShortcutViewModel(skeleton: Boolean): SectionEmbedViewModel<*, *> {
            val entryPoint = EntryPoints.get(HiltGlobal.application, HiltMineEntryPoints::class.java)
            return entryPoint.getLibraryShortcutSectionEmbedViewModelFactory()
                .create(viewModelScope, if (skeleton) SectionPayload.skeletonPayload() else SectionPayload.dataPayload())
        }


        // Takes no model or payload; only the scope is passed in.
        fun createMeAccountSectionViewModel(): SectionEmbedViewModel<*, *> {
            val entryPoint = EntryPoints.get(HiltGlobal.application, HiltMineEntryPoints::class.java)
            return entryPoint.getMeAccountSectionViewModelFactory()
                .create(viewModelScope)
        }

        // The cast holds only because this helper is reached solely from the INKRTips branch
        // below. Calling it for any other type would throw ClassCastException.
        fun createINKRPlusSectionViewModel(): SectionEmbedViewModel<*, *> {
            val entryPoint = EntryPoints.get(HiltGlobal.application, HiltHomeEntryPoints::class.java)
            return entryPoint.getInkrTipsBannerEmbedSectionViewModelFactory()
                .create(
                    viewModelScope,
                    (model.type as SectionItemType.StoreCommon.INKRTips).storeCatalogSearchType
                )
        }

        // BaseOnYourList and CatchLatestChapter share the store factory. Each Skeleton type maps
        // to the same helper as its embedded counterpart, with skeleton = true. Any type not
        // listed gets null.
        return when (model.type) {
            is SectionItemType.StoreLibrary.BaseOnYourList,
            is SectionItemType.Recommendation.CatchLatestChapter -> createStoreContentSectionViewModel()
            is SectionItemType.Embedded.LibraryShortcut -> createLibraryShortcutViewModel(skeleton = false)
            is SectionItemType.Embedded.ChallengesReminder -> createMineEmbeddedChallengeViewModel(skeleton = false)
            is SectionItemType.Embedded.RecentlyRead -> createMineEmbeddedRecentlyReadViewModel(skeleton = false)
            is SectionItemType.Recommendation.TitleStripList -> createContentSectionViewModel()
            is SectionItemType.Embedded.MeAccount -> createMeAccountSectionViewModel()
            is SectionItemType.Skeleton.ChallengeReminder -> createMineEmbeddedChallengeViewModel(skeleton = true)
            is SectionItemType.Skeleton.LibraryReadHistory -> createMineEmbeddedRecentlyReadViewModel(skeleton = true)
            is SectionItemType.Skeleton.LibraryShortcut -> createLibraryShortcutViewModel(skeleton = true)
            is SectionItemType.StoreCommon.INKRTips -> createINKRPlusSectionViewModel()
            else -> null
        }
    }

    /**
     * The avatar flow is collected on IO and exposed as LiveData in viewModelScope.
     */
    val avatar = userRepository.getUserAvatar().flowOn(Dispatchers.IO).asLiveData(viewModelScope)
    /**
     * distinctUntilChanged stops a repeated identical login value from reaching userLoggedInEvent
     * as a new event.
     */
    val isUserLoggedIn: LiveData<Boolean> = userRepository.isUserLoggedIn().flowOn(Dispatchers.IO).distinctUntilChanged().asLiveData(viewModelScope)
    /**
     * Each distinct login state is wrapped in a new Event. For example, true, true, false yields
     * two events: Event(true), then Event(false).
     */
    val userLoggedInEvent: LiveData<Event<Boolean>> = Transformations.switchMap(isUserLoggedIn) { isLoggedIn ->
        liveData { emit(Event(isLoggedIn)) }
    }
    /**
     * Subscription state from the use case, exposed without switching dispatcher here.
     */
    val subscriptionState: LiveData<SubscriptionState> = getSubscriptionStateUseCase.execute().asLiveData(viewModelScope)

    /**
     * combine emits only after all four count flows have emitted at least once, then again
     * whenever any of them changes. A null data value counts as 0: titles data 2 with chapters
     * data null gives numberOfTitle 2 and numberOfChapter 0.
     */
    val numberOfDownloading = combine(
        downloadingTitlesRepository.numOfDownloadingTitles(),
        downloadingChaptersRepository.numOfDownloadingChapters(),
        downloadingChaptersRepository.numOfFailedChapters(),
        downloadingChaptersRepository.numberOfPausedChapters()
    ) { t1, t2, t3, t4 ->
        DownloadingInfo(
            numberOfTitle = t1.data ?: 0,
            numberOfChapter = t2.data ?: 0,
            numberOfFailed = t3.data ?: 0,
            numberOfPaused = t4.data ?: 0
        )
    }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)
}
